/*
 * Exposes a native commodity record from the quote interface to Java through BridJ as read-only
 * views: embedded commodity structs, NUL-terminated name buffers, and numeric fields held as raw
 * byte arrays that the getters decode. Each getter reads the wrapped native memory on every call,
 * so nothing is cached on the Java side. The @Field indices fix the native field order, so adding
 * or reordering one shifts the offset of every later field.
 */
package zenbenia.futures.wp.quote.struct;

import org.bridj.BridJ;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Array;
import org.bridj.ann.Field;

/**
 * 行情商品信息
 */
public class TapAPIQuoteCommodityInfo extends StructObject {
    static {
        // Registers the struct with BridJ when the class loads, before any instance lays out its
        // fields.
        BridJ.register();
    }

    @Field(0)
    public TapAPICommodity commodityField() {
        return this.io.getNativeObjectField(this, 0);
    }

    public TapAPICommodity getCommodity() {
        return commodityField();
    }

    @Field(1)
    @Array(21)
    public Pointer<Byte> commodityNameBuffer() {
        return this.io.getPointerField(this, 1);
    }

    /**
     * 商品名
     */
    public String getCommodityName() {
        // getCString stops at the first NUL, so when terminated the 21-byte buffer yields at most
        // 20 characters.
        return commodityNameBuffer().getCString();
    }

    @Field(2)
    @Array(31)
    public Pointer<Byte> commodityEngNameBuffer() {
        return this.io.getPointerField(this, 2);
    }

    /**
     * 商品名(英文)
     */
    public String getCommodityEngName() {
        return commodityEngNameBuffer().getCString();
    }

    /**
     * The double is declared as 8 raw bytes, which keeps it at byte alignment so no padding goes
     * before it. getDoubles(1) reads the bytes in native byte order; BridJ's scalar getDouble
     * refuses an address that is not a multiple of 8.
     */
    @Field(3)
    @Array(8)
    public Pointer<Byte> contractSizeBuffer() {
        return this.io.getPointerField(this, 3);
    }

    /**
     * 每手单位
     */
    public double getContractSize() {
        return contractSizeBuffer().getDoubles(1)[0];
    }

    @Field(4)
    @Array(8)
    public Pointer<Byte> commodityTickSizeBuffer() {
        return this.io.getPointerField(this, 4);
    }

    /**
     * 最小跳动点
     */
    public double getCommodityTickSize() {
        return commodityTickSizeBuffer().getDoubles(1)[0];
    }

    /**
     * Like the double fields, the two int fields are 4 raw bytes rather than an int, so BridJ
     * inserts no alignment padding; getInts(1)[0] decodes them in native byte order.
     */
    @Field(5)
    @Array(4)
    public Pointer<Byte> commodityDenominatorBuffer() {
        return this.io.getPointerField(this, 5);
    }

    /**
     * 分母
     */
    public int getCommodityDenominator() {
        return commodityDenominatorBuffer().getInts(1)[0];
    }

    /**
     * This single byte and the one at field 8 sit directly after 4-byte buffers with no padding,
     * because every field before them is byte-aligned.
     */
    @Field(6)
    public byte cmbDirectField() {
        return this.io.getByteField(this, 6);
    }

    /**
     * 组合方向
     */
    public byte getCmbDirect() {
        return cmbDirectField();
    }

    @Field(7)
    @Array(4)
    public Pointer<Byte> commodityContractLenBuffer() {
        return this.io.getPointerField(this, 7);
    }

    /**
     * 合约长度
     */
    public int getCommodityContractLen() {
        return commodityContractLenBuffer().getInts(1)[0];
    }

    @Field(8)
    public byte isDSTField() {
        return this.io.getByteField(this, 8);
    }

    /**
     * 是否有DST(美盘夏令时)参数
     */
    public byte getIsDST() {
        return isDSTField();
    }

    /**
     * Fields 9 and 10 embed two more commodity structs, whose offsets depend on the size of
     * everything declared before them.
     */
    @Field(9)
    public TapAPICommodity relateCommodity1Field() {
        return this.io.getNativeObjectField(this, 9);
    }

    /**
     * 相关商品1
     */
    public TapAPICommodity getRelateCommodity1() {
        return relateCommodity1Field();
    }

    @Field(10)
    public TapAPICommodity relateCommodity2Field() {
        return this.io.getNativeObjectField(this, 10);
    }

    /**
     * 相关商品2
     */
    public TapAPICommodity getRelateCommodity2() {
        return relateCommodity2Field();
    }
}
