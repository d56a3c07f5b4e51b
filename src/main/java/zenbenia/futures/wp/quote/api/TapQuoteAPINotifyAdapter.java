/*
 * Receives native callbacks as an ITapQuoteAPINotify subclass and forwards each one to a
 * ZenbeniaWPQuoteAPINotify, replacing every struct-pointer argument with the object
 * StructPointers.dereference returns for it. ZenbeniaWPQuoteAPI.setAPINotify builds a new adapter
 * per call and hands its pointer to the native API. The adapter's only state is the listener it
 * forwards to.
 */
package zenbenia.futures.wp.quote.api;

import zenbenia.futures.wp.quote.struct.TapAPIContract;
import zenbenia.futures.wp.quote.struct.TapAPIQuotLoginRspInfo;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteCommodityInfo;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteContractInfo;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteWhole;
import zenbenia.futures.wp.quote.util.StructPointers;

import org.bridj.BridJ;
import org.bridj.Pointer;

/**
 * Bridges native callbacks to an ZenbeniaWPQuoteAPINotify, turning struct pointers into Java struct
 * objects before delegating.
 */
public class TapQuoteAPINotifyAdapter extends ITapQuoteAPINotify {

    /**
     * Listener that every callback reaches; it is not null-checked, so a null listener throws
     * NullPointerException on the first callback.
     */
    private ZenbeniaWPQuoteAPINotify apiNotify;

    public TapQuoteAPINotifyAdapter(ZenbeniaWPQuoteAPINotify zenbeniaWPQuoteAPINotify) {
        // ZenbeniaWPQuoteAPI keeps no Java reference to this adapter once the native side holds
        // its pointer, so it is pinned against garbage collection here to keep that pointer valid
        // for later callbacks.
        BridJ.protectFromGC(this);
        apiNotify = zenbeniaWPQuoteAPINotify;
    }

    @Override
    public void OnRspLogin(int errorCode, Pointer<TapAPIQuotLoginRspInfo> info) {
        // Integer codes and flags pass through as received; only the pointer argument is
        // converted.
        apiNotify.onRspLogin(errorCode, StructPointers.dereference(info));
    }

    @Override
    public void OnAPIReady() {
        apiNotify.onApiReady();
    }

    @Override
    public void OnDisconnect(int reasonCode) {
        apiNotify.onDisconnect(reasonCode);
    }

    @Override
    public void OnRspQryCommodity(int sessionID, int errorCode, byte isLast, Pointer<TapAPIQuoteCommodityInfo> info) {
        apiNotify.onRspQryCommodity(sessionID, errorCode, isLast, StructPointers.dereference(info));
    }

    @Override
    public void OnRspQryContract(int sessionID, int errorCode, byte isLast, Pointer<TapAPIQuoteContractInfo> info) {
        apiNotify.onRspQryContract(sessionID, errorCode, isLast, StructPointers.dereference(info));
    }

    @Override
    public void OnRspSubscribeQuote(int sessionID, int errorCode, byte isLast, Pointer<TapAPIQuoteWhole> info) {
        apiNotify.onRspSubscribeQuote(sessionID, errorCode, isLast, StructPointers.dereference(info));
    }

    @Override
    public void OnRspUnSubscribeQuote(int sessionID, int errorCode, byte isLast, Pointer<TapAPIContract> info) {
        apiNotify.onRspUnSubscribeQuote(sessionID, errorCode, isLast, StructPointers.dereference(info));
    }

    @Override
    public void OnRtnQuote(Pointer<TapAPIQuoteWhole> info) {
        apiNotify.onRtnQuote(StructPointers.dereference(info));
    }
}
