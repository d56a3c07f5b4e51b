package zenbenia.futures.wp.quote.struct;

import org.bridj.BridJ;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Array;
import org.bridj.ann.Field;

/**
 * Native struct with two fixed 21-byte character arrays. The field indices fix their order in
 * memory.
 */
public class TapAPIChangePasswordReq extends StructObject {

    static {
        BridJ.register();
    }

    /**
     * Old password<br>
     * C type : char[21]
     */
    @Array({21})
    @Field(0)
    public Pointer<Byte> OldPassword() {
        return this.io.getPointerField(this, 0);
    }

    /**
     * Old password<br>
     * C type : char[21]
     */
    public void setOldPassword(String OldPassword) {
        // The 21-byte array holds at most 20 characters plus the terminating NUL.
        OldPassword().setCString(OldPassword);
    }

    /**
     * Old password<br>
     * C type : char[21]
     */
    public String getOldPassword() {
        return OldPassword().getCString();
    }

    /**
     * New Password<br>
     * C type : char[21]
     */
    @Array({21})
    @Field(1)
    public Pointer<Byte> NewPassword() {
        return this.io.getPointerField(this, 1);
    }

    /**
     * New Password<br>
     * C type : char[21]
     */
    public void setNewPassword(String NewPassword) {
        // The new password has the same 20-character limit as the old one.
        NewPassword().setCString(NewPassword);
    }

    /**
     * New Password<br>
     * C type : char[21]
     */
    public String getNewPassword() {
        return NewPassword().getCString();
    }
}
