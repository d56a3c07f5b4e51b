package zenbenia.futures.wp.quote.struct;

import org.bridj.BridJ;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Array;
import org.bridj.ann.Field;

/**
 * Login response filled by the native side and exposed through getters only. Field indices and
 * array sizes must match the native layout, because every later field's offset depends on the ones
 * before it.
 */
public class TapAPIQuotLoginRspInfo extends StructObject {

    static {
        BridJ.register();
    }

    /**
     * User number<br>
     * C type : char[21]
     */
    @Array({21})
    @Field(0)
    public Pointer<Byte> UserNo() {
        return this.io.getPointerField(this, 0);
    }

    /**
     * User number<br>
     * C type : char[21]
     */

    public String getUserNo() {
        // Reads up to the first NUL in the 21-byte array, so the result is at most 20 characters.
        return UserNo().getCString();
    }

    /**
     * User type<br>
     * C type : char[4]
     */
    @Array({4})
    @Field(1)
    public Pointer<Byte> UserType() {
        return this.io.getPointerField(this, 1);
    }

    /**
     * User type<br>
     * C type : char[4]
     */

    public int getUserType() {
        // Reads all four bytes as one int rather than as a C string, so the value depends on
        // native byte order.
        return UserType().getInts(1)[0];
    }

    /**
     * User name<br>
     * C type : char[21]
     */
    @Array({21})
    @Field(2)
    public Pointer<Byte> UserName() {
        return this.io.getPointerField(this, 2);
    }

    /**
     * User name<br>
     * C type : char[21]
     */

    public String getUserName() {
        return UserName().getCString();
    }

    /**
     * QuoteTemp password<br>
     * C type : char[21]
     */
    @Array({21})
    @Field(3)
    public Pointer<Byte> QuoteTempPassword() {
        return this.io.getPointerField(this, 3);
    }

    /**
     * QuoteTemp password<br>
     * C type : char[21]
     */

    public String getQuoteTempPassword() {
        // The temporary password is text of at most 20 characters.
        return QuoteTempPassword().getCString();
    }

    /**
     * Reserved information<br>
     * C type : char[51]
     */
    @Array({51})
    @Field(4)
    public Pointer<Byte> ReservedInfo() {
        return this.io.getPointerField(this, 4);
    }

    /**
     * Reserved information<br>
     * C type : char[51]
     */

    public String getReservedInfo() {
        // The reserved field is read as a C string of at most 50 characters.
        return ReservedInfo().getCString();
    }

    /**
     * LastLogin IPString<br>
     * C type : char[41]
     */
    @Array({41})
    @Field(5)
    public Pointer<Byte> LastLoginIP() {
        return this.io.getPointerField(this, 5);
    }

    /**
     * LastLogin IPString<br>
     * C type : char[41]
     */

    public String getLastLoginIP() {
        // The IP text holds at most 40 characters within its 41 bytes.
        return LastLoginIP().getCString();
    }

    /**
     * Last login port<br>
     * C type : char[4]
     */
    @Array({4})
    @Field(6)
    public Pointer<Byte> LastLoginProt() {
        return this.io.getPointerField(this, 6);
    }

    /**
     * Last login port<br>
     * C type : char[4]
     */

    public int getLastLoginProt() {
        // Like getUserType, this reads the four bytes as one native-order int, not as text.
        return LastLoginProt().getInts(1)[0];
    }

    /**
     * Last login time<br>
     * C type : char[20]
     */
    @Array({20})
    @Field(7)
    public Pointer<Byte> LastLoginTime() {
        return this.io.getPointerField(this, 7);
    }

    /**
     * Last login time<br>
     * C type : char[20]
     */

    public String getLastLoginTime() {
        // Each time field is a 20-byte array, so it holds at most 19 characters of text before the
        // NUL.
        return LastLoginTime().getCString();
    }

    /**
     * Last logout time<br>
     * C type : char[20]
     */
    @Array({20})
    @Field(8)
    public Pointer<Byte> LastLogoutTime() {
        return this.io.getPointerField(this, 8);
    }

    /**
     * Last logout time<br>
     * C type : char[20]
     */

    public String getLastLogoutTime() {
        return LastLogoutTime().getCString();
    }

    /**
     * Trade date<br>
     * C type : char[11]
     */
    @Array({11})
    @Field(9)
    public Pointer<Byte> TradeDate() {
        return this.io.getPointerField(this, 9);
    }

    /**
     * Trade date<br>
     * C type : char[11]
     */

    public String getTradeDate() {
        // The trade date holds at most 10 characters plus the terminating NUL.
        return TradeDate().getCString();
    }

    /**
     * Last settlement time<br>
     * C type : char[20]
     */
    @Array({20})
    @Field(10)
    public Pointer<Byte> LastSettleTime() {
        return this.io.getPointerField(this, 10);
    }

    /**
     * Last settlement time<br>
     * C type : char[20]
     */

    public String getLastSettleTime() {
        return LastSettleTime().getCString();
    }

    /**
     * System started time<br>
     * C type : char[20]
     */
    @Array({20})
    @Field(11)
    public Pointer<Byte> StartTime() {
        return this.io.getPointerField(this, 11);
    }

    /**
     * System started time<br>
     * C type : char[20]
     */

    public String getStartTime() {
        return StartTime().getCString();
    }

    /**
     * System initialized completed time<br>
     * C type : char[20]
     */
    @Array({20})
    @Field(12)
    public Pointer<Byte> InitTime() {
        return this.io.getPointerField(this, 12);
    }

    /**
     * System initialized completed time<br>
     * C type : char[20]
     */

    public String getInitTime() {
        return InitTime().getCString();
    }
}
