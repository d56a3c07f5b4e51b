package zenbenia.futures.wp.quote.struct;

import org.bridj.BridJ;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Array;
import org.bridj.ann.Field;

/**
 * Native exchange record made of an 11-byte code followed by a 21-byte name.
 */
public class TapAPIExchangeInfo extends StructObject {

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
        // The code holds at most 10 characters plus the terminating NUL.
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
     * Exchange Name<br>
     * C type : char[21]
     */
    @Array({21})
    @Field(1)
    public Pointer<Byte> ExchangeName() {
        return this.io.getPointerField(this, 1);
    }

    /**
     * Exchange Name<br>
     * C type : char[21]
     */
    public void setExchangeName(String ExchangeName) {
        // The name holds at most 20 characters plus the terminating NUL.
        ExchangeName().setCString(ExchangeName);
    }

    /**
     * Exchange Name<br>
     * C type : char[21]
     */
    public String getExchangeName() {
        return ExchangeName().getCString();
    }
}
