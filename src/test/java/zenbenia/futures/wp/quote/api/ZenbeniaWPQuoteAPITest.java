/*
 * Tests the API against the native library built from stubs and compare each callback with exact
 * expected text. Recorder turns every callback into one line in its events list, and each test
 * checks that list after its calls return, with no waiting. For that to pass, callbacks must
 * already have run when a call returns. JUnit builds a new test instance for each test, so every
 * test gets its own Recorder, and createApi and freeApi bracket each test with a fresh API. The
 * login and loggedIn helpers set the notify object, data path and host, then log in. loggedIn also
 * clears the login lines, so later assertions see only the calls under test.
 */
package zenbenia.futures.wp.quote.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import zenbenia.futures.wp.quote.struct.TapAPIApplicationInfo;
import zenbenia.futures.wp.quote.struct.TapAPICommodity;
import zenbenia.futures.wp.quote.struct.TapAPIConstants;
import zenbenia.futures.wp.quote.struct.TapAPIContract;
import zenbenia.futures.wp.quote.struct.TapAPIQuotLoginRspInfo;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteCommodityInfo;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteContractInfo;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteLoginAuth;
import zenbenia.futures.wp.quote.struct.TapAPIQuoteWhole;
import zenbenia.futures.wp.quote.util.NativeLibLoader;

/**
 * Runs the API against the TapQuoteAPI stand-in that the build compiles from stubs/, which reads
 * stubs/market.txt.
 */
public class ZenbeniaWPQuoteAPITest {

    private ZenbeniaWPQuoteAPI api;
    private final Recorder recorder = new Recorder();

    @Before
    public void createApi() {
        // BridJ 0.7.0 carries no native code for 64-bit Arm.
        assumeFalse(System.getProperty("os.arch").matches("aarch64|arm64"));
        TapAPIApplicationInfo appInfo = new TapAPIApplicationInfo();
        appInfo.setAuthCode("test");
        api = ZenbeniaWPQuoteAPI.createZenbeniaWPQuoteAPI(appInfo);
    }

    @After
    public void freeApi() {
        if (api != null)
            api.freeZenbeniaWPQuoteAPI();
    }

    @Test
    public void setsUpTheApi() {
        assertTrue(api.getVersion().length() > 0);
        assertEquals(0, api.setTapQuoteAPIDataPath("stubs"));
        assertEquals(0, api.setTapQuoteAPILogLevel(TapAPIConstants.APILOGLEVEL_NONE));
        // 65535 is the highest TCP port number, and the API accepts it.
        assertEquals(0, api.setHostAddress("127.0.0.1", 65535));
    }

    @Test
    public void refusesAnUnknownLogLevelAndAnEmptyIp() {
        // The byte 'X' is not one of the defined log-level constants, so a nonzero code is
        // expected.
        assertNotEquals(0, api.setTapQuoteAPILogLevel((byte) 'X'));
        assertNotEquals(0, api.setHostAddress("", 7171));
    }

    @Test
    public void logsIn() {
        login("trader");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // onRspLogin comes before onApiReady. The IP and port in the login line are the ones
        // login() passes to setHostAddress, and the trade date is today in the local default time
        // zone.
        assertEquals(Arrays.asList("login 0 trader 127.0.0.1 40000 " + today, "ready"), recorder.events);
    }

    @Test
    public void queriesCommodities() {
        loggedIn();
        assertEquals(0, api.qryCommodity());
        // All three replies share session 1, and only the last carries 'Y'.
        assertEquals(Arrays.asList(
                "commodity 1 0 N COMEX F GC Gold/COMEX Gold 100.0 0.1 1",
                "commodity 1 0 N COMEX F SI Silver/COMEX Silver 5000.0 0.005 1",
                "commodity 1 0 Y HKEX F HSI HSI/Hang Seng Index 50.0 1.0 1"), recorder.events);
    }

    @Test
    public void queriesTheContractsOfACommodity() {
        loggedIn();
        assertEquals(0, api.qryContract(commodity("GC")));
        assertEquals(Arrays.asList(
                "contract 1 0 N COMEX F GC 2702 1 Gold Feb 2027 2027-02-24 2027-02-24 2027-01-29",
                "contract 1 0 Y COMEX F GC 2704 1 Gold Apr 2027 2027-04-28 2027-04-28 2027-03-31"), recorder.events);
    }

    @Test
    public void subscribesToQuotesAndUnsubscribes() {
        loggedIn();
        assertEquals(0, api.subscribeQuote(contract("2702")));
        assertEquals(0, api.unsubscribeQuote(contract("2702")));
        // The subscribe reply carries the first snapshot, two onRtnQuote pushes follow, and the
        // unsubscribe reply takes the next session number, 2. Each depth array prints three
        // levels, and the third shows as 0.0 and 0.
        assertEquals(Arrays.asList(
                "subscribe 1 0 Y COMEX F GC 2702 USD 3 2026-12-17 09:30:00.000 2650.5 2651.0 2652.3 2655.0 2648.1 1200 450000"
                        + " [2652.2, 2652.1, 0.0]x[5, 12, 0] [2652.4, 2652.5, 0.0]x[7, 9, 0]",
                "quote COMEX F GC 2702 USD 3 2026-12-17 09:30:01.500 2650.5 2651.0 2652.8 2655.0 2648.1 1206 450004"
                        + " [2652.7, 2652.6, 0.0]x[3, 8, 0] [2652.9, 2653.0, 0.0]x[4, 10, 0]",
                "quote COMEX F GC 2702 USD 3 2026-12-17 09:30:02.250 2650.5 2651.0 2653.1 2655.0 2648.1 1215 450010"
                        + " [2653.0, 2652.9, 0.0]x[6, 11, 0] [2653.2, 2653.3, 0.0]x[2, 5, 0]",
                "unsubscribe 2 0 Y COMEX F GC 2702"), recorder.events);
    }

    @Test
    public void disconnectsAndEndsTheSession() {
        loggedIn();
        assertEquals(0, api.disconnect());
        assertEquals(Arrays.asList("disconnect 1"), recorder.events);
        // After disconnect a query is refused with a nonzero code rather than answered through a
        // callback.
        assertNotEquals(0, api.qryCommodity());
    }

    @Test
    public void answersMistakesWithErrorCodes() {
        // The message is passed to assertTrue so a failure shows it, and it must end in " -1".
        IllegalStateException noApi = assertThrows(IllegalStateException.class, () -> ZenbeniaWPQuoteAPI.createZenbeniaWPQuoteAPI(null));
        assertTrue(noApi.getMessage(), noApi.getMessage().endsWith(" -1"));
        assertEquals(0, api.setAPINotify(recorder));
        assertEquals(0, api.setTapQuoteAPILogLevel(TapAPIConstants.APILOGLEVEL_NONE));
        // setHostAddress has not been called on this fresh API, so login is refused. As the next
        // assertion shows, refused calls trigger no callbacks at all.
        assertNotEquals("login with no host address", 0, api.login(new TapAPIQuoteLoginAuth()));
        assertNotEquals("query before login", 0, api.qryCommodity());
        assertEquals(Arrays.asList(), recorder.events);

        // The login call itself returns 0, which login() asserts. The failure arrives only in the
        // callback. The pattern accepts any nonzero integer, such as "login -5 null" or "login 12
        // null", but not "login 0 null".
        login("");
        assertEquals(1, recorder.events.size());
        assertTrue(recorder.events.get(0), recorder.events.get(0).matches("login -?[1-9]\\d* null"));
        recorder.events.clear();

        loggedIn();
        recorder.events.clear();
        // All three calls return 0 and report only through callbacks. The unknown commodity ZZ
        // yields one final reply with error 0 and no info, an empty result. The unknown contract
        // and the unsubscribe from a contract never subscribed each yield a nonzero error. Session
        // numbers run 1 to 3 across the three requests.
        assertEquals(0, api.qryContract(commodity("ZZ")));
        assertEquals(0, api.subscribeQuote(contract("9999")));
        assertEquals(0, api.unsubscribeQuote(contract("2704")));
        assertEquals(3, recorder.events.size());
        assertEquals("contract 1 0 Y null", recorder.events.get(0));
        assertTrue(recorder.events.get(1), recorder.events.get(1).matches("subscribe 2 -?[1-9]\\d* Y null"));
        assertTrue(recorder.events.get(2), recorder.events.get(2).matches("unsubscribe 3 -?[1-9]\\d* Y null"));
    }

    @Test
    public void loadsNoLibraryFileWhenTheClasspathRootIsNoFolder() throws Exception {
        // Where the classes come from a packaged jar alone, the classpath root resource is null.
        final byte[] code = Files.readAllBytes(Paths.get(NativeLibLoader.class.getResource("NativeLibLoader.class").toURI()));
        // Returning null for the empty name makes the classpath root look absent, while every
        // other resource still resolves through the parent.
        ClassLoader jarOnly = new ClassLoader(getClass().getClassLoader()) {
            @Override
            public URL getResource(String name) {
                return name.isEmpty() ? null : super.getResource(name);
            }

            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // The default loadClass asks the parent first and would return the parent's copy.
                // Defining NativeLibLoader here makes resource lookups through its class loader
                // reach the override above, while every other class still comes from the parent.
                return name.equals(NativeLibLoader.class.getName()) ? defineClass(name, code, 0, code.length) : super.loadClass(name, resolve);
            }
        };
        // A failure inside loadLibraries surfaces as InvocationTargetException and fails the test,
        // so the test passes only if loading completes without throwing.
        jarOnly.loadClass(NativeLibLoader.class.getName()).getMethod("loadLibraries").invoke(null);
    }

    private void login(String userNo) {
        assertEquals(0, api.setAPINotify(recorder));
        assertEquals(0, api.setTapQuoteAPIDataPath("stubs"));
        assertEquals(0, api.setHostAddress("127.0.0.1", 40000));
        TapAPIQuoteLoginAuth loginAuth = new TapAPIQuoteLoginAuth();
        loginAuth.setUserNo(userNo);
        loginAuth.setPassword("secret");
        // Only the call's return code is checked here; whether login succeeded shows up later in
        // the recorded callback.
        assertEquals(0, api.login(loginAuth));
    }

    private void loggedIn() {
        login("trader");
        // Drops the login and ready lines that a successful login leaves.
        recorder.events.clear();
    }

    private static TapAPICommodity commodity(String commodityNo) {
        TapAPICommodity commodity = new TapAPICommodity();
        commodity.setExchangeNo("COMEX");
        commodity.setCommodityType(TapAPIConstants.TAPI_COMMODITY_TYPE_FUTURES);
        commodity.setCommodityNo(commodityNo);
        return commodity;
    }

    private static TapAPIContract contract(String contractNo) {
        TapAPIContract contract = new TapAPIContract();
        // Every test contract belongs to GC on COMEX futures, and its call/put flags keep their
        // defaults.
        contract.setCommodity(commodity("GC"));
        contract.setContractNo1(contractNo);
        return contract;
    }

    /**
     * Writes each callback down as one line of what the Java side reads back, while the native
     * struct behind it is still valid.
     */
    static class Recorder extends ZenbeniaWPQuoteAPINotify {

        /**
         * Lines are kept in arrival order. The list is package-visible so the tests can read and
         * clear it directly.
         */
        final List<String> events = new ArrayList<String>();

        @Override
        public void onRspLogin(int errorCode, TapAPIQuotLoginRspInfo info) {
            // A null info is written as "null", so failed replies give fixed text that tests can
            // match with a pattern.
            events.add("login " + errorCode + " " + (info == null ? "null" : info.getUserNo() + " " + info.getLastLoginIP()
                    + " " + info.getLastLoginProt() + " " + info.getTradeDate()));
        }

        @Override
        public void onApiReady() {
            events.add("ready");
        }

        @Override
        public void onDisconnect(int reasonCode) {
            events.add("disconnect " + reasonCode);
        }

        @Override
        public void onRspQryCommodity(int sessionID, int errorCode, byte isLast, TapAPIQuoteCommodityInfo info) {
            events.add("commodity " + sessionID + " " + errorCode + " " + (char) isLast + " " + (info == null ? "null"
                    : text(info.getCommodity()) + " " + info.getCommodityName() + "/" + info.getCommodityEngName() + " "
                    + info.getContractSize() + " " + info.getCommodityTickSize() + " " + info.getCommodityDenominator()));
        }

        @Override
        public void onRspQryContract(int sessionID, int errorCode, byte isLast, TapAPIQuoteContractInfo info) {
            events.add("contract " + sessionID + " " + errorCode + " " + (char) isLast + " " + (info == null ? "null"
                    : text(info.getContract()) + " " + (char) info.getContractType() + " " + info.getContractName() + " "
                    + info.getContractExpDate() + " " + info.getLastTradeDate() + " " + info.getFirstNoticeDate()));
        }

        @Override
        public void onRspSubscribeQuote(int sessionID, int errorCode, byte isLast, TapAPIQuoteWhole info) {
            // text for a whole quote writes "null" itself, so no guard is needed here.
            events.add("subscribe " + sessionID + " " + errorCode + " " + (char) isLast + " " + text(info));
        }

        @Override
        public void onRspUnSubscribeQuote(int sessionID, int errorCode, byte isLast, TapAPIContract info) {
            events.add("unsubscribe " + sessionID + " " + errorCode + " " + (char) isLast + " " + (info == null ? "null" : text(info)));
        }

        @Override
        public void onRtnQuote(TapAPIQuoteWhole info) {
            events.add("quote " + text(info));
        }

        /**
         * Reads commodity without a null check, so callers guard a null info before reaching here.
         */
        static String text(TapAPICommodity commodity) {
            return commodity.getExchangeNo() + " " + (char) commodity.getCommodityType() + " " + commodity.getCommodityNo();
        }

        static String text(TapAPIContract contract) {
            return text(contract.getCommodity()) + " " + contract.getContractNo1();
        }

        static String text(TapAPIQuoteWhole quote) {
            // Unlike the example, this writes currency, trading state and then timestamp. It keeps
            // three depth levels, with Arrays.copyOf padding zeros when an array is shorter than
            // three.
            return quote == null ? "null" : text(quote.getContract()) + " " + quote.getCurrencyNo() + " " + (char) quote.getTradingState()
                    + " " + quote.getDateTimeStamp() + " " + quote.getQPreClosingPrice() + " " + quote.getQOpeningPrice() + " "
                    + quote.getQLastPrice() + " " + quote.getQHighPrice() + " " + quote.getQLowPrice() + " " + quote.getQTotalQty()
                    + " " + quote.getQPositionQty()
                    + " " + Arrays.toString(Arrays.copyOf(quote.getQBidPrice(), 3)) + "x" + Arrays.toString(Arrays.copyOf(quote.getQBidQty(), 3))
                    + " " + Arrays.toString(Arrays.copyOf(quote.getQAskPrice(), 3)) + "x" + Arrays.toString(Arrays.copyOf(quote.getQAskQty(), 3));
        }
    }
}
