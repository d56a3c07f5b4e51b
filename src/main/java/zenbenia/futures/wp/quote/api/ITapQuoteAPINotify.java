/*
 * Declares the native callback class whose eight virtual slots carry login, readiness, disconnect,
 * query, subscription and live-quote events. BridJ routes a native virtual call into an overriding
 * Java method of a subclass, so Java code handles these events by extending this class, as
 * TapQuoteAPINotifyAdapter does.
 */
package zenbenia.futures.wp.quote.api;

import zenbenia.futures.wp.quote.struct.TapAPIContract;
import zenbenia.futures.wp.quote.struct.TapAPIQuotLoginRspInfo;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteCommodityInfo;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteContractInfo;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteWhole;

import org.bridj.BridJ;
import org.bridj.Pointer;
import org.bridj.ann.Library;
import org.bridj.ann.Virtual;
import org.bridj.cpp.CPPObject;

@Library("TapQuoteAPI")
public class ITapQuoteAPINotify extends CPPObject {

    static {
        BridJ.register();
    }

    /**
     * Slot indexes must follow the native class's virtual-method order, as in ITapQuoteAPI.
     */
    @Virtual(0)
    public native void OnRspLogin(int errorCode, Pointer<TapAPIQuotLoginRspInfo> loginRspInfo);

    @Virtual(1)
    public native void OnAPIReady();

    @Virtual(2)
    public native void OnDisconnect(int reasonCode);

    /**
     * isLast arrives as a raw byte and subclasses here forward it unchanged.
     */
    @Virtual(3)
    public native void OnRspQryCommodity(int sessionID, int errorCode, byte isLast, Pointer<TapAPIQuoteCommodityInfo> info);

    @Virtual(4)
    public native void OnRspQryContract(int sessionID, int errorCode, byte isLast, Pointer<TapAPIQuoteContractInfo> info);

    @Virtual(5)
    public native void OnRspSubscribeQuote(int sessionID, int errorCode, byte isLast, Pointer<TapAPIQuoteWhole> info);

    @Virtual(6)
    public native void OnRspUnSubscribeQuote(int sessionID, int errorCode, byte isLast, Pointer<TapAPIContract> info);

    @Virtual(7)
    public native void OnRtnQuote(Pointer<TapAPIQuoteWhole> info);

}
