/*
 * Drives the quote API through one full session and prints the return code of each call right
 * after it. It builds the application info, creates the API, sets the data path, log level, host
 * and notify object, then logs in. It then queries all commodities, queries the contracts of one
 * commodity, subscribes to one contract and unsubscribes from it, disconnects and frees the API.
 * Replies come back through PrintingNotify, which prints each callback on an indented line, so its
 * lines mix with the printed return codes.
 */
package zenbenia.futures.wp.quote.example;

import java.util.Arrays;

import zenbenia.futures.wp.quote.api.ZenbeniaWPQuoteAPI;
import zenbenia.futures.wp.quote.api.ZenbeniaWPQuoteAPINotify;
import zenbenia.futures.wp.quote.struct.TapAPIApplicationInfo;
import zenbenia.futures.wp.quote.struct.TapAPICommodity;
import zenbenia.futures.wp.quote.struct.TapAPIConstants;
import zenbenia.futures.wp.quote.struct.TapAPIContract;
import zenbenia.futures.wp.quote.struct.TapAPIQuotLoginRspInfo;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteCommodityInfo;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteContractInfo;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteLoginAuth;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteWhole;

/**
 * Uses ZenbeniaWPQuoteAPI as a caller would, printing every answer. The first argument is the
 * quote server's port.
 */
public class QuoteExample {

    public static void main(String[] args) {
        // With no argument the port is 7171. A first argument that is not a whole number makes
        // parseInt throw NumberFormatException, which ends the program before any API exists.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7171;

        TapAPIApplicationInfo appInfo = new TapAPIApplicationInfo();
        appInfo.setAuthCode("example");
        appInfo.setKeyOperationLogPath("");
        // In the tests, passing null application info here throws IllegalStateException instead of
        // returning an API.
        ZenbeniaWPQuoteAPI api = ZenbeniaWPQuoteAPI.createZenbeniaWPQuoteAPI(appInfo);

        System.out.println("version: " + api.getVersion());
        System.out.println("setTapQuoteAPIDataPath: " + api.setTapQuoteAPIDataPath("stubs"));
        System.out.println("setTapQuoteAPILogLevel: " + api.setTapQuoteAPILogLevel(TapAPIConstants.APILOGLEVEL_ERROR));
        System.out.println("setHostAddress: " + api.setHostAddress("127.0.0.1", port));
        // The notify object is set before login so that the login reply and the later query and
        // quote callbacks have a receiver to print them.
        System.out.println("setAPINotify: " + api.setAPINotify(new PrintingNotify()));

        TapAPIQuoteLoginAuth loginAuth = new TapAPIQuoteLoginAuth();
        loginAuth.setUserNo("demo");
        loginAuth.setPassword("demo");
        loginAuth.setISModifyPassword(TapAPIConstants.APIYNFLAG_NO);
        loginAuth.setISDDA(TapAPIConstants.APIYNFLAG_NO);
        System.out.println("login: " + api.login(loginAuth));

        System.out.println("qryCommodity: " + api.qryCommodity());

        // The same commodity object serves both the contract query and the subscribed contract, so
        // both name the same exchange, type and commodity number.
        TapAPICommodity gold = new TapAPICommodity();
        gold.setExchangeNo("COMEX");
        gold.setCommodityType(TapAPIConstants.TAPI_COMMODITY_TYPE_FUTURES);
        gold.setCommodityNo("GC");
        System.out.println("qryContract: " + api.qryContract(gold));

        TapAPIContract contract = new TapAPIContract();
        contract.setCommodity(gold);
        contract.setContractNo1("2702");
        // Both call/put flags are set to none, so neither leg of the contract is marked as a call
        // or a put.
        contract.setCallOrPutFlag1(TapAPIConstants.TAPI_CALLPUT_FLAG_NONE);
        contract.setCallOrPutFlag2(TapAPIConstants.TAPI_CALLPUT_FLAG_NONE);
        System.out.println("subscribeQuote: " + api.subscribeQuote(contract));
        // The unsubscribe follows at once, so only quotes delivered between these two calls are
        // printed.
        System.out.println("unsubscribeQuote: " + api.unsubscribeQuote(contract));

        System.out.println("disconnect: " + api.disconnect());
        // The API is freed last; nothing uses api after this call.
        api.freeZenbeniaWPQuoteAPI();
    }

    /**
     * Overrides the callbacks the example triggers and turns each one into a single printed line.
     */
    static class PrintingNotify extends ZenbeniaWPQuoteAPINotify {

        @Override
        public void onRspLogin(int errorCode, TapAPIQuotLoginRspInfo info) {
            // info can be null when login fails, as the tests show for an empty user number, so
            // only the error code is printed then.
            System.out.println("  onRspLogin error=" + errorCode + (info == null ? "" : " user=" + info.getUserNo()
                    + " ip=" + info.getLastLoginIP() + " port=" + info.getLastLoginProt() + " tradeDate=" + info.getTradeDate()));
        }

        @Override
        public void onApiReady() {
            System.out.println("  onApiReady");
        }

        @Override
        public void onDisconnect(int reasonCode) {
            System.out.println("  onDisconnect reason=" + reasonCode);
        }

        @Override
        public void onRspQryCommodity(int sessionID, int errorCode, byte isLast, TapAPIQuoteCommodityInfo info) {
            // isLast is a byte printed as a character; the tests show 'N' on each reply but the
            // last and 'Y' on the last.
            System.out.println("  onRspQryCommodity session=" + sessionID + " error=" + errorCode + " last=" + (char) isLast
                    + (info == null ? "" : " " + describe(info.getCommodity()) + " " + info.getCommodityName() + " ("
                    + info.getCommodityEngName() + ") size=" + info.getContractSize() + " tick=" + info.getCommodityTickSize()
                    + " denominator=" + info.getCommodityDenominator()));
        }

        @Override
        public void onRspQryContract(int sessionID, int errorCode, byte isLast, TapAPIQuoteContractInfo info) {
            System.out.println("  onRspQryContract session=" + sessionID + " error=" + errorCode + " last=" + (char) isLast
                    + (info == null ? "" : " " + describe(info.getContract()) + " type=" + (char) info.getContractType() + " "
                    + info.getContractName() + " expires=" + info.getContractExpDate() + " lastTrade=" + info.getLastTradeDate()
                    + " firstNotice=" + info.getFirstNoticeDate()));
        }

        @Override
        public void onRspSubscribeQuote(int sessionID, int errorCode, byte isLast, TapAPIQuoteWhole info) {
            // describe for a whole quote reads info without a null check, so the null case is
            // handled here.
            System.out.println("  onRspSubscribeQuote session=" + sessionID + " error=" + errorCode + " last=" + (char) isLast
                    + (info == null ? "" : " " + describe(info)));
        }

        @Override
        public void onRspUnSubscribeQuote(int sessionID, int errorCode, byte isLast, TapAPIContract info) {
            System.out.println("  onRspUnSubscribeQuote session=" + sessionID + " error=" + errorCode + " last=" + (char) isLast
                    + (info == null ? "" : " " + describe(info)));
        }

        @Override
        public void onRtnQuote(TapAPIQuoteWhole info) {
            System.out.println("  onRtnQuote " + describe(info));
        }

        static String describe(TapAPICommodity commodity) {
            return commodity.getExchangeNo() + " " + (char) commodity.getCommodityType() + " " + commodity.getCommodityNo();
        }

        static String describe(TapAPIContract contract) {
            return describe(contract.getCommodity()) + " " + contract.getContractNo1();
        }

        /**
         * Arrays.copyOf keeps the first two price levels and pads with zeros if an array is
         * shorter. For example, bid prices 2652.2, 2652.1, 0.0 print as [2652.2, 2652.1].
         */
        static String describe(TapAPIQuoteWhole quote) {
            return describe(quote.getContract()) + " " + quote.getDateTimeStamp() + " " + quote.getCurrencyNo()
                    + " state=" + (char) quote.getTradingState() + " preClose=" + quote.getQPreClosingPrice()
                    + " open=" + quote.getQOpeningPrice() + " last=" + quote.getQLastPrice() + " high=" + quote.getQHighPrice()
                    + " low=" + quote.getQLowPrice() + " volume=" + quote.getQTotalQty() + " position=" + quote.getQPositionQty()
                    + " bid=" + Arrays.toString(Arrays.copyOf(quote.getQBidPrice(), 2)) + "x" + Arrays.toString(Arrays.copyOf(quote.getQBidQty(), 2))
                    + " ask=" + Arrays.toString(Arrays.copyOf(quote.getQAskPrice(), 2)) + "x" + Arrays.toString(Arrays.copyOf(quote.getQAskQty(), 2));
        }
    }
}
