package zenbenia.futures.wp.quote.struct;

import org.bridj.BridJ;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Array;
import org.bridj.ann.Field;

/**
 * Contract key made of a commodity followed by two legs, each with a contract number, a strike
 * price and a call/put flag. The second set of fields describes the second leg. Field indices fix
 * the memory order, with the commodity struct first.
 */
public class TapAPIContract extends StructObject {

    static {
        BridJ.register();
    }

    /**
     * commodity<br>
     * C type : TapAPICommodity
     */
    @Field(0)
    public TapAPICommodity Commodity() {
        // The commodity struct is embedded by value in this struct, not held through a pointer.
        return this.io.getNativeObjectField(this, 0);
    }

    /**
     * commodity<br>
     * C type : TapAPICommodity
     */
    @Field(0)
    public TapAPIContract Commodity(TapAPICommodity Commodity) {
        // Writes the given commodity into the embedded first field.
        this.io.setNativeObjectField(this, 0, Commodity);
        return this;
    }

    public TapAPICommodity getCommodity() {
        return Commodity();
    }

    public void setCommodity(TapAPICommodity Commodity) {
        Commodity(Commodity);
    }

    /**
     * contract number<br>
     * C type : char[11]
     */
    @Array({11})
    @Field(1)
    public Pointer<Byte> ContractNo1() {
        return this.io.getPointerField(this, 1);
    }

    /**
     * contract number<br>
     * C type : char[11]
     */
    public void setContractNo1(String ContractNo1) {
        // Each 11-byte field holds at most 10 characters plus the terminating NUL.
        ContractNo1().setCString(ContractNo1);
    }

    /**
     * contract number<br>
     * C type : char[11]
     */
    public String getContractNo1() {
        return ContractNo1().getCString();
    }

    /**
     * option strike price<br>
     * C type : char[11]
     */
    @Array({11})
    @Field(2)
    public Pointer<Byte> StrikePrice1() {
        return this.io.getPointerField(this, 2);
    }

    /**
     * option strike price<br>
     * C type : char[11]
     */
    public void setStrikePrice1(String StrikePrice1) {
        // The strike price is stored as text, not as a number, and is also limited to 10
        // characters.
        StrikePrice1().setCString(StrikePrice1);
    }

    /**
     * option strike price<br>
     * C type : char[11]
     */
    public String getStrikePrice1() {
        return StrikePrice1().getCString();
    }

    /**
     * Call/Put<br>
     * C type : char
     */
    @Field(3)
    public byte CallOrPutFlag1() {
        return this.io.getByteField(this, 3);
    }

    /**
     * Call/Put<br>
     * C type : char
     */
    @Field(3)
    public TapAPIContract CallOrPutFlag1(byte CallOrPutFlag1) {
        this.io.setByteField(this, 3, CallOrPutFlag1);
        return this;
    }

    /**
     * Call/Put<br>
     * C type : char
     */
    public void setCallOrPutFlag1(byte CallOrPutFlag1) {
        // Takes a TAPI_CALLPUT_FLAG_ code from TapAPIConstants, for example TAPI_CALLPUT_FLAG_NONE
        // ('N') for a leg that is not an option.
        CallOrPutFlag1(CallOrPutFlag1);
    }

    /**
     * Call/Put<br>
     * C type : char
     */
    public byte getCallOrPutFlag1() {
        return CallOrPutFlag1();
    }

    /**
     * second contract number<br>
     * C type : char[11]
     */
    @Array({11})
    @Field(4)
    public Pointer<Byte> ContractNo2() {
        return this.io.getPointerField(this, 4);
    }

    /**
     * second contract number<br>
     * C type : char[11]
     */
    public void setContractNo2(String ContractNo2) {
        // The second leg's contract number has the same 10-character limit as the first leg's.
        ContractNo2().setCString(ContractNo2);
    }

    /**
     * second contract number<br>
     * C type : char[11]
     */
    public String getContractNo2() {
        return ContractNo2().getCString();
    }

    /**
     * second option strike price<br>
     * C type : char[11]
     */
    @Array({11})
    @Field(5)
    public Pointer<Byte> StrikePrice2() {
        return this.io.getPointerField(this, 5);
    }

    /**
     * second option strike price<br>
     * C type : char[11]
     */
    public void setStrikePrice2(String StrikePrice2) {
        // The second strike price is also text of at most 10 characters.
        StrikePrice2().setCString(StrikePrice2);
    }

    /**
     * second option strike price<br>
     * C type : char[11]
     */
    public String getStrikePrice2() {
        return StrikePrice2().getCString();
    }

    /**
     * second Call/Put<br>
     * C type : char
     */
    @Field(6)
    public byte CallOrPutFlag2() {
        return this.io.getByteField(this, 6);
    }

    /**
     * second Call/Put<br>
     * C type : char
     */
    @Field(6)
    public TapAPIContract CallOrPutFlag2(byte CallOrPutFlag2) {
        this.io.setByteField(this, 6, CallOrPutFlag2);
        return this;
    }

    /**
     * second Call/Put<br>
     * C type : char
     */
    public void setCallOrPutFlag2(byte CallOrPutFlag2) {
        // The second leg's flag takes the same TAPI_CALLPUT_FLAG_ codes as the first leg's.
        CallOrPutFlag2(CallOrPutFlag2);
    }

    /**
     * second Call/Put<br>
     * C type : char
     */
    public byte getCallOrPutFlag2() {
        return CallOrPutFlag2();
    }
}
