package zenbenia.futures.wp.quote.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import zenbenia.futures.wp.quote.struct.TapAPIApplicationInfo;
import zenbenia.futures.wp.quote.struct.TapAPIConstants;

/**
 * Runs the API against the TapQuoteAPI stand-in that the build compiles from stubs/.
 */
public class ZenbeniaWPQuoteAPITest {

    private ZenbeniaWPQuoteAPI api;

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
        assertEquals(0, api.setHostAddress("127.0.0.1", 65535));
    }

    @Test
    public void refusesAnUnknownLogLevelAndAnEmptyIp() {
        assertNotEquals(0, api.setTapQuoteAPILogLevel((byte) 'X'));
        assertNotEquals(0, api.setHostAddress("", 7171));
    }
}
