package zenbenia.futures.wp.quote.struct;

import org.bridj.BridJ;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Array;
import org.bridj.ann.Field;

/**
 * Mirror of the native application info struct passed to CreateTapQuoteAPI. Field indices and
 * array sizes must match the native layout exactly.
 */
public class TapAPIApplicationInfo extends StructObject {

    static {
        BridJ.register();
    }

    /**
     * auth code string<br>
     * C type : char[513]
     */
    @Array({513})
    @Field(0)
    public Pointer<Byte> AuthCode() {
        return this.io.getPointerField(this, 0);
    }

    /**
     * auth code string<br>
     * C type : char[513]
     */
    public void setAuthCode(String AuthCode) {
        // The text plus its terminating NUL must fit in 513 bytes, so it can be at most 512
        // characters.
        AuthCode().setCString(AuthCode);
    }

    /**
     * auth code string<br>
     * C type : char[513]
     */
    public String getAuthCode() {
        return AuthCode().getCString();
    }

    /**
     * key operation log path<br>
     * C type : char[301]
     */
    @Array({301})
    @Field(1)
    public Pointer<Byte> KeyOperationLogPath() {
        return this.io.getPointerField(this, 1);
    }

    /**
     * key operation log path<br>
     * C type : char[301]
     */
    public void setKeyOperationLogPath(String KeyOperationLogPath) {
        // The 301-byte array holds at most 300 characters plus the terminating NUL.
        KeyOperationLogPath().setCString(KeyOperationLogPath);
    }

    /**
     * key operation log path<br>
     * C type : char[301]
     */
    public String getKeyOperationLogPath() {
        return KeyOperationLogPath().getCString();
    }
}
