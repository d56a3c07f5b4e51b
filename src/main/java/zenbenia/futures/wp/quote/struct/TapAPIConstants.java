/*
 * Holds single-byte ASCII character codes for yes/no flags, log levels, commodity types and option
 * call/put flags. Being bytes, they fit C char fields such as TapAPICommodity.CommodityType and
 * TapAPIContract.CallOrPutFlag1. The log-level bytes are the values
 * ZenbeniaWPQuoteAPI.setTapQuoteAPILogLevel accepts.
 */
package zenbenia.futures.wp.quote.struct;

import org.bridj.BridJ;

public class TapAPIConstants {

    static {
        BridJ.register();
    }

    //yes no flag
    public static final byte APIYNFLAG_YES =  'Y';
    /**
     * Letters repeat across groups: 'N' means no, no logging, no commodity type and non-option, so
     * a byte means something only together with the field it sits in.
     */
    public static final byte APIYNFLAG_NO =  'N';
    //log level
    public static final byte APILOGLEVEL_NONE =  'N';
    /**
     * 'E' is also TAPI_COMMODITY_TYPE_BER, so log levels and commodity types must not be compared
     * with each other.
     */
    public static final byte APILOGLEVEL_ERROR =  'E';
    public static final byte APILOGLEVEL_WARNING =  'W';
    public static final byte APILOGLEVEL_DEBUG =  'D';
    //commodity type
    public static final byte TAPI_COMMODITY_TYPE_NONE =  'N';                            /**< 无效合约 */
    public static final byte TAPI_COMMODITY_TYPE_SPOT =  'P';                            /**< 现货 */
    public static final byte TAPI_COMMODITY_TYPE_FUTURES =  'F';                            /**< 期货 */
    public static final byte TAPI_COMMODITY_TYPE_OPTION =  'O';                            /**< 期权 */
    public static final byte TAPI_COMMODITY_TYPE_SPREAD_MONTH =  'S';                            /**< 跨期套利 */
    public static final byte TAPI_COMMODITY_TYPE_SPREAD_COMMODITY =  'M';                            /**< 跨品种套利 */
    public static final byte TAPI_COMMODITY_TYPE_BUL =  'U';                            /**< 看涨期权价差 */
    public static final byte TAPI_COMMODITY_TYPE_BER =  'E';                            /**< 看跌期权价差 */
    public static final byte TAPI_COMMODITY_TYPE_STD =  'D';                            /**< 跨式组合 */
    public static final byte TAPI_COMMODITY_TYPE_STG =  'G';                            /**< 宽跨式组合 */
    public static final byte TAPI_COMMODITY_TYPE_PRT =  'R';                            /**< 备兑组合 */
    public static final byte TAPI_COMMODITY_TYPE_DIRECTFOREX =  'X';                            /**< 即期直接汇率 */
    public static final byte TAPI_COMMODITY_TYPE_INDIRECTFOREX =  'I';                            /**< 即期间接汇率 */
    /**
     * 'C' is also TAPI_CALLPUT_FLAG_CALL.
     */
    public static final byte TAPI_COMMODITY_TYPE_CROSSFOREX =  'C';                            /**< 即期交叉汇率 */
    public static final byte TAPI_COMMODITY_TYPE_INDEX =  'Z';                            /**< 指数 */
    public static final byte TAPI_COMMODITY_TYPE_STOCK =  'T';                            /**< 股票 */
    public static final byte TAPI_COMMODITY_TYPE_SPOT_TRADINGDEFER =  'Y';                            /**< 现货叠期 */
    //call or put flag
    public static final byte TAPI_CALLPUT_FLAG_CALL =  'C';                            /**< 看涨 */
    /**
     * 'P' is also TAPI_COMMODITY_TYPE_SPOT; compare call/put flags only against call/put fields.
     */
    public static final byte TAPI_CALLPUT_FLAG_PUT =  'P';                            /**< 看跌 */
    public static final byte TAPI_CALLPUT_FLAG_NONE =  'N';                            /**< 非期权 */
}
