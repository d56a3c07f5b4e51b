/*
 * Reads a native contract record through BridJ: an embedded contract struct, a one-byte type code,
 * then fixed-size NUL-terminated text buffers for the underlying contract, name and three dates.
 * Only getters exist, so Java never writes to this struct, and each call decodes the native bytes
 * afresh.
 */
package zenbenia.futures.wp.quote.struct;

import org.bridj.BridJ;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Array;
import org.bridj.ann.Field;

public class TapAPIQuoteContractInfo extends StructObject {
    static {
        // Registers the struct with BridJ at class load, so the @Field layout is known before any
        // instance is used.
        BridJ.register();
    }

    @Field(0)
    public TapAPIContract contractField() {
        return this.io.getNativeObjectField(this, 0);
    }

    public TapAPIContract getContract() {
        return contractField();
    }

    @Field(1)
    public byte contractTypeField() {
        return this.io.getByteField(this, 1);
    }

    public byte getContractType() {
        return contractTypeField();
    }

    @Field(2)
    @Array(11)
    public Pointer<Byte> quoteUnderlyingContractBuffer() {
        return this.io.getPointerField(this, 2);
    }

    public String getQuoteUnderlyingContract() {
        // getCString reads up to the first NUL, so an 11-byte buffer gives at most 10 characters;
        // the same holds for the date buffers below.
        return quoteUnderlyingContractBuffer().getCString();
    }

    @Field(3)
    @Array(71)
    public Pointer<Byte> contractNameBuffer() {
        return this.io.getPointerField(this, 3);
    }

    public String getContractName() {
        return contractNameBuffer().getCString();
    }

    @Field(4)
    @Array(11)
    public Pointer<Byte> contractExpDateBuffer() {
        return this.io.getPointerField(this, 4);
    }

    public String getContractExpDate() {
        return contractExpDateBuffer().getCString();
    }

    @Field(5)
    @Array(11)
    public Pointer<Byte> lastTradeDateBuffer() {
        return this.io.getPointerField(this, 5);
    }

    public String getLastTradeDate() {
        return lastTradeDateBuffer().getCString();
    }

    @Field(6)
    @Array(11)
    public Pointer<Byte> firstNoticeDateBuffer() {
        return this.io.getPointerField(this, 6);
    }

    public String getFirstNoticeDate() {
        return firstNoticeDateBuffer().getCString();
    }
}
