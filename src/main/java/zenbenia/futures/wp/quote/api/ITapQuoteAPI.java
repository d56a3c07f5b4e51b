/*
 * Binds, through BridJ, a native C++ quote-API object from the TapQuoteAPI library. Instance
 * methods reach the native object through virtual-table slots chosen by their @Virtual index. The
 * static methods create, free and configure that object and read its version. Each instance call
 * returns the native int code unchanged. Callers get an instance only as a pointer from
 * CreateTapQuoteAPI and later release it with FreeTapQuoteAPI.
 */
package zenbenia.futures.wp.quote.api;

import zenbenia.futures.wp.quote.struct.TapAPIApplicationInfo;
import zenbenia.futures.wp.quote.struct.TapAPICommodity;
import zenbenia.futures.wp.quote.struct.TapAPIContract;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteLoginAuth;

import org.bridj.BridJ;
import org.bridj.Pointer;
import org.bridj.ann.Library;
import org.bridj.ann.Virtual;
import org.bridj.cpp.CPPObject;

@Library("TapQuoteAPI")
public class ITapQuoteAPI extends CPPObject {

    static {
        // Binds this class's native methods to the library named in @Library; it runs in the
        // static initializer so the binding exists before any native call.
        BridJ.register();
    }

    /**
     * BridJ calls through the native vtable by this index, so indexes 0–7 must match the native
     * class's virtual-method order; renumbering would invoke a different native function.
     */
    @Virtual(0)
    public native int SetAPINotify(Pointer<ITapQuoteAPINotify> apiNotify);

    @Virtual(1)
    public native int SetHostAddress(Pointer<Byte> ip, short port);

    @Virtual(2)
    public native int Login(Pointer<TapAPIQuoteLoginAuth> loginAuth);

    @Virtual(3)
    public native int Disconnect();

    @Virtual(4)
    public native int QryCommodity(Pointer<Integer> sessionID);

    @Virtual(5)
    public native int QryContract(Pointer<Integer> sessionID, Pointer<TapAPICommodity> qryReq);

    //实时行情接口
    @Virtual(6)
    public native int SubscribeQuote(Pointer<Integer> sessionID, Pointer<TapAPIContract> contract);

    @Virtual(7)
    public native int UnSubscribeQuote(Pointer<Integer> sessionID, Pointer<TapAPIContract> contract);

    /**
     * ZenbeniaWPQuoteAPI treats a null return as failure and then reads the code the library wrote
     * into iResult.
     */
    public static native Pointer<ITapQuoteAPI> CreateTapQuoteAPI(Pointer<TapAPIApplicationInfo> appInfo, Pointer<Integer> iResult);

    public static native void FreeTapQuoteAPI(Pointer<ITapQuoteAPI> quoteAPI);

    public static native Pointer<Byte> GetTapQuoteAPIVersion();

    /**
     * set path for local quote data
     */
    public static native int SetTapQuoteAPIDataPath(Pointer<Byte> path);

    /**
     * @param  logLevel: APILOGLEVEL_DEBUG/APILOGLEVEL_WARNING/APILOGLEVEL_ERROR/APILOGLEVEL_NONE
     * set log level
     */
    public static native int SetTapQuoteAPILogLevel(byte logLevel);
}
