/*
 * Wraps one native ITapQuoteAPI instance in a Java-facing facade: Strings become C strings, struct
 * objects become pointers, and the int port is narrowed to short before each call reaches the
 * library. Library loading and ITapQuoteAPI registration run once in the static initializer, ahead
 * of any factory call. Instances come only from createZenbeniaWPQuoteAPI, and every method returns
 * the native int code unchanged.
 */
package zenbenia.futures.wp.quote.api;

import zenbenia.futures.wp.quote.struct.TapAPIApplicationInfo;
import zenbenia.futures.wp.quote.struct.TapAPICommodity;
import zenbenia.futures.wp.quote.struct.TapAPIContract;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteLoginAuth;
import zenbenia.futures.wp.quote.util.NativeLibLoader;

import org.bridj.BridJ;
import org.bridj.Pointer;

public class ZenbeniaWPQuoteAPI {

    static {
        // Native libraries are loaded before BridJ registration, because registration binds to
        // code that must already be loaded.
        NativeLibLoader.loadLibraries();
        BridJ.register(ITapQuoteAPI.class);
    }

    ITapQuoteAPI quoteApi;

    private ZenbeniaWPQuoteAPI(ITapQuoteAPI quoteApi) {
        this.quoteApi = quoteApi;
    }

    public static ZenbeniaWPQuoteAPI createZenbeniaWPQuoteAPI(TapAPIApplicationInfo appInfo) {
        // Out-parameter the native factory writes its result code into.
        Pointer<Integer> iResult = Pointer.allocateInt();
        Pointer<ITapQuoteAPI> quoteAPIPointer = ITapQuoteAPI.CreateTapQuoteAPI(Pointer.getPointer(appInfo), iResult);
        // A null pointer means creation failed; the code left in iResult goes into the exception
        // message.
        if (quoteAPIPointer == null)
            throw new IllegalStateException("CreateTapQuoteAPI failed with result code " + iResult.get());
        return new ZenbeniaWPQuoteAPI(quoteAPIPointer.get());
    }

    public void freeZenbeniaWPQuoteAPI() {
        // Releases the native object; quoteApi still refers to it afterwards, so no further method
        // of this wrapper may be called.
        ITapQuoteAPI.FreeTapQuoteAPI(Pointer.getPointer(quoteApi));
    }

    public int setHostAddress(String ip, int port) {
        // The (short) cast keeps the low 16 bits: 8080 passes unchanged, while 40000 becomes
        // -25536 in Java with the same bit pattern.
        return quoteApi.SetHostAddress(Pointer.pointerToCString(ip), (short) port);
    }

    public int setAPINotify(ZenbeniaWPQuoteAPINotify apiNotify) {
        // Each call creates a new adapter, and each adapter pins itself against garbage collection
        // in its constructor.
        return quoteApi.SetAPINotify(Pointer.getPointer(new TapQuoteAPINotifyAdapter(apiNotify)));
    }

    public int login(TapAPIQuoteLoginAuth loginAuth) {
        return quoteApi.Login(Pointer.getPointer(loginAuth));
    }

    public int disconnect() {
        return quoteApi.Disconnect();
    }

    public int qryCommodity() {
        // A fresh int holding 0 is passed as the session-ID pointer and discarded afterwards, so
        // callers get only the return code and not any ID written into it.
        return quoteApi.QryCommodity(Pointer.pointerToInt(0));
    }

    public int qryContract(TapAPICommodity qryReq) {
        return quoteApi.QryContract(Pointer.pointerToInt(0), Pointer.getPointer(qryReq));
    }

    //实时行情接口
    public int subscribeQuote(TapAPIContract contract) {
        return quoteApi.SubscribeQuote(Pointer.pointerToInt(0), Pointer.getPointer(contract));
    }

    public int unsubscribeQuote(TapAPIContract contract) {
        return quoteApi.UnSubscribeQuote(Pointer.pointerToInt(0), Pointer.getPointer(contract));
    }

    /**
     * return version string
     */
    public String getVersion() {
        // Reads the NUL-terminated string at the pointer the library returns.
        return ITapQuoteAPI.GetTapQuoteAPIVersion().getCString();
    }

    /**
     * set path for local quote data
     */
    public int setTapQuoteAPIDataPath(String path) {
        return ITapQuoteAPI.SetTapQuoteAPIDataPath(Pointer.pointerToCString(path));
    }

    /**
     * @param  level: APILOGLEVEL_DEBUG/APILOGLEVEL_WARNING/APILOGLEVEL_ERROR/APILOGLEVEL_NONE
     * set log level
     */
    public int setTapQuoteAPILogLevel(byte level) {
        return ITapQuoteAPI.SetTapQuoteAPILogLevel(level);
    }


}
