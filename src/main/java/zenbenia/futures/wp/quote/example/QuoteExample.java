package zenbenia.futures.wp.quote.example;

import zenbenia.futures.wp.quote.api.ZenbeniaWPQuoteAPI;
import zenbenia.futures.wp.quote.struct.TapAPIApplicationInfo;
import zenbenia.futures.wp.quote.struct.TapAPIConstants;

/**
 * Uses ZenbeniaWPQuoteAPI as a caller would. The first argument is the quote server's port.
 */
public class QuoteExample {

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7171;

        TapAPIApplicationInfo appInfo = new TapAPIApplicationInfo();
        appInfo.setAuthCode("example");
        appInfo.setKeyOperationLogPath("");
        ZenbeniaWPQuoteAPI api = ZenbeniaWPQuoteAPI.createZenbeniaWPQuoteAPI(appInfo);

        System.out.println("version: " + api.getVersion());
        System.out.println("setTapQuoteAPIDataPath: " + api.setTapQuoteAPIDataPath("stubs"));
        System.out.println("setTapQuoteAPILogLevel: " + api.setTapQuoteAPILogLevel(TapAPIConstants.APILOGLEVEL_ERROR));
        System.out.println("setHostAddress: " + api.setHostAddress("127.0.0.1", port));

        api.freeZenbeniaWPQuoteAPI();
    }
}
