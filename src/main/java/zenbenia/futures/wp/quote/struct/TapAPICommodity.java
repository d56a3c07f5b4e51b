package zenbenia.futures.wp.quote.struct;

import org.bridj.BridJ;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Array;
import org.bridj.ann.Field;

/**
 * Identifies a commodity by exchange code, type byte and commodity number. It is embedded by value
 * as the first field of TapAPIContract and is also the request struct for contract queries.
 */
public class TapAPICommodity extends StructObject {

    static {
        BridJ.register();
    }

    /**
     * Exchange Code<br>
     * C type : char[11]
     */
    @Array({11})
    @Field(0)
    public Pointer<Byte> ExchangeNo() {
        return this.io.getPointerField(this, 0);
    }

    /**
     * Exchange Code<br>
     * C type : char[11]
     */
    public void setExchangeNo(String ExchangeNo) {
        // The 11-byte array holds at most 10 characters plus the terminating NUL.
        ExchangeNo().setCString(ExchangeNo);
    }

    /**
     * Exchange Code<br>
     * C type : char[11]
     */
    public String getExchangeNo() {
        return ExchangeNo().getCString();
    }

    /**
     * commodity type<br>
     * C type : char
     */
    @Field(1)
    public byte CommodityType() {
        return this.io.getByteField(this, 1);
    }

    /**
     * commodity type<br>
     * C type : char
     */
    @Field(1)
    public TapAPICommodity CommodityType(byte CommodityType) {
        // Fluent setter that returns this, so field writes can be chained.
        this.io.setByteField(this, 1, CommodityType);
        return this;
    }

    /**
     * commodity type<br>
     * C type : char
     */
    public void setCommodityType(byte CommodityType) {
        // Takes a one-byte code such as TapAPIConstants.TAPI_COMMODITY_TYPE_FUTURES ('F').
        CommodityType(CommodityType);
    }

    /**
     * commodity type<br>
     * C type : char
     */
    public byte getCommodityType() {
        return CommodityType();
    }

    /**
     * commodity<br>
     * C type : char[11]
     */
    @Array({11})
    @Field(2)
    public Pointer<Byte> CommodityNo() {
        return this.io.getPointerField(this, 2);
    }

    /**
     * commodity<br>
     * C type : char[11]
     */
    public void setCommodityNo(String CommodityNo) {
        // The commodity number has the same 10-character limit as the exchange code.
        CommodityNo().setCString(CommodityNo);
    }

    /**
     * commodity<br>
     * C type : char[11]
     */
    public String getCommodityNo() {
        return CommodityNo().getCString();
    }
}
