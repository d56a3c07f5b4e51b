/*
 * Lists the events an application can receive from the quote API, each with an empty body so a
 * subclass overrides only what it handles. TapQuoteAPINotifyAdapter calls these with struct
 * pointers already turned into struct objects.
 */
package zenbenia.futures.wp.quote.api;

import zenbenia.futures.wp.quote.struct.TapAPIContract;
import zenbenia.futures.wp.quote.struct.TapAPIQuotLoginRspInfo;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteCommodityInfo;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteContractInfo;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteWhole;

public class ZenbeniaWPQuoteAPINotify {

    public void onRspLogin(int errorCode, TapAPIQuotLoginRspInfo info) {

    }

    public void onApiReady() {

    }

    public void onDisconnect(int reasonCode) {

    }

    /**
     * sessionID, errorCode and isLast arrive exactly as the native callback delivered them.
     */
    public void onRspQryCommodity(int sessionID, int errorCode, byte isLast, TapAPIQuoteCommodityInfo info) {

    }

    public void onRspQryContract(int sessionID, int errorCode, byte isLast, TapAPIQuoteContractInfo info) {

    }

    public void onRspSubscribeQuote(int sessionID, int errorCode, byte isLast, TapAPIQuoteWhole info) {

    }

    public void onRspUnSubscribeQuote(int sessionID, int errorCode, byte isLast, TapAPIContract info) {

    }

    /**
     * Live quotes carry no session ID or isLast flag, unlike the query and subscription responses.
     */
    public void onRtnQuote(TapAPIQuoteWhole info) {

    }
}
