/*
 * Maps the native full-quote record onto Java through BridJ as read-only views: an embedded
 * contract, currency and timestamp strings, a trading-state byte, many 8-byte price and quantity
 * slots, four depth arrays and an embedded underlying contract. Every getter decodes the native
 * memory on each call, so a held instance shows whatever the native side last wrote into it. Each
 * field pairs an indexed raw accessor with a typed getter; the @Field numbers fix the native
 * order, so inserting or reordering one shifts every later offset and corrupts all reads after it.
 */
package zenbenia.futures.wp.quote.struct;

import org.bridj.BridJ;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Array;
import org.bridj.ann.Field;

public class TapAPIQuoteWhole extends StructObject {
    static {
        // Registers the struct with BridJ at class load, before any instance computes its field
        // offsets.
        BridJ.register();
    }

    /**
     * The embedded contract comes first, so its native size sets the start of every field after
     * it.
     */
    @Field(0)
    public TapAPIContract contractField() {
        return this.io.getNativeObjectField(this, 0);
    }

    public TapAPIContract getContract() {
        return contractField();
    }

    @Field(1)
    @Array(11)
    public Pointer<Byte> currencyNoBuffer() {
        return this.io.getPointerField(this, 1);
    }

    /**
     * getCString reads up to the first NUL, so the 11-byte buffer yields at most 10 characters.
     */
    public String getCurrencyNo() {
        return currencyNoBuffer().getCString();
    }

    /**
     * A single byte returned unconverted; no padding follows it because the next field is also a
     * byte array.
     */
    @Field(2)
    public byte tradingStateField() {
        return this.io.getByteField(this, 2);
    }

    public byte getTradingState() {
        return tradingStateField();
    }

    @Field(3)
    @Array(24)
    public Pointer<Byte> dateTimeStampBuffer() {
        return this.io.getPointerField(this, 3);
    }

    /**
     * The 24-byte timestamp buffer is read the same way, giving at most 23 characters.
     */
    public String getDateTimeStamp() {
        return dateTimeStampBuffer().getCString();
    }

    /**
     * Each 8-byte numeric field is declared as raw bytes, which keeps it at byte alignment so
     * BridJ adds no padding before it. getDoubles(1) reads the bytes as one double in native byte
     * order; BridJ's scalar getDouble refuses an address that is not a multiple of 8.
     */
    @Field(4)
    @Array(8)
    public Pointer<Byte> qPreClosingPriceBuffer() {
        return this.io.getPointerField(this, 4);
    }

    public double getQPreClosingPrice() {
        // getDoubles(1) returns a new one-element array and [0] unwraps it, so each call allocates
        // and reads the 8 bytes again.
        return qPreClosingPriceBuffer().getDoubles(1)[0];
    }

    @Field(5)
    @Array(8)
    public Pointer<Byte> qPreSettlePriceBuffer() {
        return this.io.getPointerField(this, 5);
    }

    public double getQPreSettlePrice() {
        return qPreSettlePriceBuffer().getDoubles(1)[0];
    }

    /**
     * Quantity fields take the same 8 bytes but are read as a signed long. Reading them as
     * doubles, or a price as a long, would reinterpret the bits, so each getter must keep the
     * type of its field.
     */
    @Field(6)
    @Array(8)
    public Pointer<Byte> qPrePositionQtyBuffer() {
        return this.io.getPointerField(this, 6);
    }

    public long getQPrePositionQty() {
        // getLongs(1)[0] mirrors the price getters but interprets the 8 bytes as a signed 64-bit
        // integer in native byte order.
        return qPrePositionQtyBuffer().getLongs(1)[0];
    }

    @Field(7)
    @Array(8)
    public Pointer<Byte> qOpeningPriceBuffer() {
        return this.io.getPointerField(this, 7);
    }

    public double getQOpeningPrice() {
        return qOpeningPriceBuffer().getDoubles(1)[0];
    }

    @Field(8)
    @Array(8)
    public Pointer<Byte> qLastPriceBuffer() {
        return this.io.getPointerField(this, 8);
    }

    public double getQLastPrice() {
        return qLastPriceBuffer().getDoubles(1)[0];
    }

    /**
     * High, low, historical high and low, and limit prices are consecutive double slots, each
     * decoded independently on every call.
     */
    @Field(9)
    @Array(8)
    public Pointer<Byte> qHighPriceBuffer() {
        return this.io.getPointerField(this, 9);
    }

    public double getQHighPrice() {
        return qHighPriceBuffer().getDoubles(1)[0];
    }

    @Field(10)
    @Array(8)
    public Pointer<Byte> qLowPriceBuffer() {
        return this.io.getPointerField(this, 10);
    }

    public double getQLowPrice() {
        return qLowPriceBuffer().getDoubles(1)[0];
    }

    @Field(11)
    @Array(8)
    public Pointer<Byte> qHisHighPriceBuffer() {
        return this.io.getPointerField(this, 11);
    }

    public double getQHisHighPrice() {
        return qHisHighPriceBuffer().getDoubles(1)[0];
    }

    @Field(12)
    @Array(8)
    public Pointer<Byte> qHisLowPriceBuffer() {
        return this.io.getPointerField(this, 12);
    }

    public double getQHisLowPrice() {
        return qHisLowPriceBuffer().getDoubles(1)[0];
    }

    @Field(13)
    @Array(8)
    public Pointer<Byte> qLimitUpPriceBuffer() {
        return this.io.getPointerField(this, 13);
    }

    public double getQLimitUpPrice() {
        return qLimitUpPriceBuffer().getDoubles(1)[0];
    }

    @Field(14)
    @Array(8)
    public Pointer<Byte> qLimitDownPriceBuffer() {
        return this.io.getPointerField(this, 14);
    }

    public double getQLimitDownPrice() {
        return qLimitDownPriceBuffer().getDoubles(1)[0];
    }

    @Field(15)
    @Array(8)
    public Pointer<Byte> qTotalQtyBuffer() {
        return this.io.getPointerField(this, 15);
    }

    public long getQTotalQty() {
        // The day's total quantity is read with getLongs like the other quantity slots, so it is
        // exact up to Long.MAX_VALUE.
        return qTotalQtyBuffer().getLongs(1)[0];
    }

    @Field(16)
    @Array(8)
    public Pointer<Byte> qTotalTurnoverBuffer() {
        return this.io.getPointerField(this, 16);
    }

    public double getQTotalTurnover() {
        return qTotalTurnoverBuffer().getDoubles(1)[0];
    }

    @Field(17)
    @Array(8)
    public Pointer<Byte> qPositionQtyBuffer() {
        return this.io.getPointerField(this, 17);
    }

    public long getQPositionQty() {
        return qPositionQtyBuffer().getLongs(1)[0];
    }

    @Field(18)
    @Array(8)
    public Pointer<Byte> qAveragePriceBuffer() {
        return this.io.getPointerField(this, 18);
    }

    public double getQAveragePrice() {
        return qAveragePriceBuffer().getDoubles(1)[0];
    }

    @Field(19)
    @Array(8)
    public Pointer<Byte> qClosingPriceBuffer() {
        return this.io.getPointerField(this, 19);
    }

    public double getQClosingPrice() {
        return qClosingPriceBuffer().getDoubles(1)[0];
    }

    @Field(20)
    @Array(8)
    public Pointer<Byte> qSettlePriceBuffer() {
        return this.io.getPointerField(this, 20);
    }

    public double getQSettlePrice() {
        return qSettlePriceBuffer().getDoubles(1)[0];
    }

    @Field(21)
    @Array(8)
    public Pointer<Byte> qLastQtyBuffer() {
        return this.io.getPointerField(this, 21);
    }

    public long getQLastQty() {
        // Last quantity follows the settle price directly; because both are 8 raw bytes, no gap
        // separates a double slot from a long slot.
        return qLastQtyBuffer().getLongs(1)[0];
    }

    /**
     * The depth buffers are 160 bytes each, that is 20 eight-byte entries, laid out one after
     * another: bid prices, bid quantities, ask prices, ask quantities.
     */
    @Field(22)
    @Array(160)
    public Pointer<Byte> qBidPriceBuffer() {
        return this.io.getPointerField(this, 22);
    }

    public double[] getQBidPrice() {
        // With no count, getDoubles decodes all valid bytes of the buffer: 160 / 8 gives a
        // 20-element array, with index 0 holding the first entry.
        return qBidPriceBuffer().getDoubles();
    }

    @Field(23)
    @Array(160)
    public Pointer<Byte> qBidQtyBuffer() {
        return this.io.getPointerField(this, 23);
    }

    public long[] getQBidQty() {
        // getLongs likewise turns the 160 bytes into a new array of 20 signed 64-bit values.
        return qBidQtyBuffer().getLongs();
    }

    @Field(24)
    @Array(160)
    public Pointer<Byte> qAskPriceBuffer() {
        return this.io.getPointerField(this, 24);
    }

    public double[] getQAskPrice() {
        // The same 20-entry decoding as on the bid side, applied to the third depth buffer.
        return qAskPriceBuffer().getDoubles();
    }

    @Field(25)
    @Array(160)
    public Pointer<Byte> qAskQtyBuffer() {
        return this.io.getPointerField(this, 25);
    }

    public long[] getQAskQty() {
        // Each call copies all 160 bytes into a fresh array, so a caller reading several levels
        // should keep the array rather than call again.
        return qAskQtyBuffer().getLongs();
    }

    /**
     * After the depth arrays the layout returns to single 8-byte slots, alternating implied price
     * (double) and implied quantity (long).
     */
    @Field(26)
    @Array(8)
    public Pointer<Byte> qImpliedBidPriceBuffer() {
        return this.io.getPointerField(this, 26);
    }

    public double getQImpliedBidPrice() {
        return qImpliedBidPriceBuffer().getDoubles(1)[0];
    }

    @Field(27)
    @Array(8)
    public Pointer<Byte> qImpliedBidQtyBuffer() {
        return this.io.getPointerField(this, 27);
    }

    public long getQImpliedBidQty() {
        return qImpliedBidQtyBuffer().getLongs(1)[0];
    }

    @Field(28)
    @Array(8)
    public Pointer<Byte> qImpliedAskPriceBuffer() {
        return this.io.getPointerField(this, 28);
    }

    public double getQImpliedAskPrice() {
        return qImpliedAskPriceBuffer().getDoubles(1)[0];
    }

    @Field(29)
    @Array(8)
    public Pointer<Byte> qImpliedAskQtyBuffer() {
        return this.io.getPointerField(this, 29);
    }

    public long getQImpliedAskQty() {
        return qImpliedAskQtyBuffer().getLongs(1)[0];
    }

    @Field(30)
    @Array(8)
    public Pointer<Byte> qPreDeltaBuffer() {
        return this.io.getPointerField(this, 30);
    }

    public double getQPreDelta() {
        return qPreDeltaBuffer().getDoubles(1)[0];
    }

    @Field(31)
    @Array(8)
    public Pointer<Byte> qCurrDeltaBuffer() {
        return this.io.getPointerField(this, 31);
    }

    public double getQCurrDelta() {
        return qCurrDeltaBuffer().getDoubles(1)[0];
    }

    @Field(32)
    @Array(8)
    public Pointer<Byte> qInsideQtyBuffer() {
        return this.io.getPointerField(this, 32);
    }

    /**
     * Inside and outside quantities are long slots placed between double fields; in this raw-byte
     * layout only the typed getter tells them apart.
     */
    public long getQInsideQty() {
        return qInsideQtyBuffer().getLongs(1)[0];
    }

    @Field(33)
    @Array(8)
    public Pointer<Byte> qOutsideQtyBuffer() {
        return this.io.getPointerField(this, 33);
    }

    public long getQOutsideQty() {
        return qOutsideQtyBuffer().getLongs(1)[0];
    }

    @Field(34)
    @Array(8)
    public Pointer<Byte> qTurnoverRateBuffer() {
        return this.io.getPointerField(this, 34);
    }

    /**
     * Ratios and rates such as this one are plain doubles, returned exactly as stored.
     */
    public double getQTurnoverRate() {
        return qTurnoverRateBuffer().getDoubles(1)[0];
    }

    @Field(35)
    @Array(8)
    public Pointer<Byte> q5DAvgQtyBuffer() {
        return this.io.getPointerField(this, 35);
    }

    /**
     * The 5-day average quantity is stored as a long, so the average already arrives here as a
     * whole number.
     */
    public long getQ5DAvgQty() {
        return q5DAvgQtyBuffer().getLongs(1)[0];
    }

    @Field(36)
    @Array(8)
    public Pointer<Byte> qPERatioBuffer() {
        return this.io.getPointerField(this, 36);
    }

    public double getQPERatio() {
        return qPERatioBuffer().getDoubles(1)[0];
    }

    @Field(37)
    @Array(8)
    public Pointer<Byte> qTotalValueBuffer() {
        return this.io.getPointerField(this, 37);
    }

    /**
     * Total and negotiable value are doubles, so amounts beyond 2^53 lose precision rather than
     * overflow.
     */
    public double getQTotalValue() {
        return qTotalValueBuffer().getDoubles(1)[0];
    }

    @Field(38)
    @Array(8)
    public Pointer<Byte> qNegotiableValueBuffer() {
        return this.io.getPointerField(this, 38);
    }

    public double getQNegotiableValue() {
        return qNegotiableValueBuffer().getDoubles(1)[0];
    }

    @Field(39)
    @Array(8)
    public Pointer<Byte> qPositionTrendBuffer() {
        return this.io.getPointerField(this, 39);
    }

    /**
     * Position trend is a long slot, even though the change fields around it are doubles.
     */
    public long getQPositionTrend() {
        return qPositionTrendBuffer().getLongs(1)[0];
    }

    @Field(40)
    @Array(8)
    public Pointer<Byte> qChangeSpeedBuffer() {
        return this.io.getPointerField(this, 40);
    }

    public double getQChangeSpeed() {
        return qChangeSpeedBuffer().getDoubles(1)[0];
    }

    @Field(41)
    @Array(8)
    public Pointer<Byte> qChangeRateBuffer() {
        return this.io.getPointerField(this, 41);
    }

    public double getQChangeRate() {
        return qChangeRateBuffer().getDoubles(1)[0];
    }

    @Field(42)
    @Array(8)
    public Pointer<Byte> qChangeValueBuffer() {
        return this.io.getPointerField(this, 42);
    }

    public double getQChangeValue() {
        return qChangeValueBuffer().getDoubles(1)[0];
    }

    @Field(43)
    @Array(8)
    public Pointer<Byte> qSwingBuffer() {
        return this.io.getPointerField(this, 43);
    }

    public double getQSwing() {
        return qSwingBuffer().getDoubles(1)[0];
    }

    @Field(44)
    @Array(8)
    public Pointer<Byte> qTotalBidQtyBuffer() {
        return this.io.getPointerField(this, 44);
    }

    /**
     * The two total book quantities are the last numeric slots, and both are longs.
     */
    public long getQTotalBidQty() {
        return qTotalBidQtyBuffer().getLongs(1)[0];
    }

    @Field(45)
    @Array(8)
    public Pointer<Byte> qTotalAskQtyBuffer() {
        return this.io.getPointerField(this, 45);
    }

    public long getQTotalAskQty() {
        return qTotalAskQtyBuffer().getLongs(1)[0];
    }

    /**
     * The underlying contract is embedded last, so its offset depends on the size of every field
     * declared above it.
     */
    @Field(46)
    public TapAPIContract underlyContractField() {
        return this.io.getNativeObjectField(this, 46);
    }

    public TapAPIContract getUnderlyContract() {
        return underlyContractField();
    }
}
