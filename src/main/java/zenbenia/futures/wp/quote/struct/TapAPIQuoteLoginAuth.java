/*
 * Builds the login credentials block passed to the native quote interface: the Java side fills
 * user name, passwords, flags and a DDA serial number, and BridJ writes each value straight into
 * the struct's native memory. Text fields are fixed byte arrays set and read as NUL-terminated
 * strings, while flag fields are single bytes. Each set method delegates to a buffer accessor or a
 * with method, so every field has one write path.
 */
package zenbenia.futures.wp.quote.struct;

import org.bridj.BridJ;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Array;
import org.bridj.ann.Field;

/**
 * 用户登录身份认证信息
 */
public class TapAPIQuoteLoginAuth extends StructObject {
    static {
        BridJ.register();
    }

    @Field(0)
    @Array(21)
    public Pointer<Byte> userNoBuffer() {
        return this.io.getPointerField(this, 0);
    }

    public void setUserNo(String UserNo) {
        // setCString writes the characters plus a terminating NUL, so the 21-byte buffer fits at
        // most 20 characters; the password buffers below have the same limit.
        userNoBuffer().setCString(UserNo);
    }

    /**
     * 用户登录名
     */
    public String getUserNo() {
        return userNoBuffer().getCString();
    }

    @Field(1)
    public byte isModifyPasswordField() {
        return this.io.getByteField(this, 1);
    }

    /**
     * Carries the same field index as the getter, so both address field 1; returning this lets
     * calls be chained, and setISModifyPassword simply discards that return value.
     */
    @Field(1)
    public TapAPIQuoteLoginAuth withISModifyPassword(byte ISModifyPassword) {
        this.io.setByteField(this, 1, ISModifyPassword);
        return this;
    }

    public void setISModifyPassword(byte ISModifyPassword) {
        withISModifyPassword(ISModifyPassword);
    }

    /**
     * 是否需要修改密码
     */
    public byte getISModifyPassword() {
        return isModifyPasswordField();
    }

    @Field(2)
    @Array(21)
    public Pointer<Byte> passwordBuffer() {
        return this.io.getPointerField(this, 2);
    }

    public void setPassword(String Password) {
        passwordBuffer().setCString(Password);
    }

    /**
     * 密码
     */
    public String getPassword() {
        return passwordBuffer().getCString();
    }

    @Field(3)
    @Array(21)
    public Pointer<Byte> newPasswordBuffer() {
        return this.io.getPointerField(this, 3);
    }

    public void setNewPassword(String NewPassword) {
        newPasswordBuffer().setCString(NewPassword);
    }

    /**
     * 新密码
     */
    public String getNewPassword() {
        return newPasswordBuffer().getCString();
    }

    @Field(4)
    @Array(21)
    public Pointer<Byte> quoteTempPasswordBuffer() {
        return this.io.getPointerField(this, 4);
    }

    public void setQuoteTempPassword(String QuoteTempPassword) {
        quoteTempPasswordBuffer().setCString(QuoteTempPassword);
    }

    /**
     * 行情临时密码
     */
    public String getQuoteTempPassword() {
        return quoteTempPasswordBuffer().getCString();
    }

    @Field(5)
    public byte isDDAField() {
        return this.io.getByteField(this, 5);
    }

    @Field(5)
    public TapAPIQuoteLoginAuth withISDDA(byte ISDDA) {
        this.io.setByteField(this, 5, ISDDA);
        return this;
    }

    public void setISDDA(byte ISDDA) {
        withISDDA(ISDDA);
    }

    /**
     * 是否需要DDA认证
     */
    public byte getISDDA() {
        return isDDAField();
    }

    @Field(6)
    @Array(31)
    public Pointer<Byte> ddaSerialNoBuffer() {
        return this.io.getPointerField(this, 6);
    }

    public void setDDASerialNo(String DDASerialNo) {
        // The 31-byte serial number buffer takes at most 30 characters before the NUL.
        ddaSerialNoBuffer().setCString(DDASerialNo);
    }

    /**
     * DDA证书序列号
     */
    public String getDDASerialNo() {
        return ddaSerialNoBuffer().getCString();
    }
}
