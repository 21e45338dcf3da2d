/*
 * Immutable event carrying one completed identity form. The constructor sets every field and only
 * getters follow, so a subscriber reads exactly what the sender supplied. The meaning of name,
 * idCard and pic depends on the type flag.
 */
package com.bradarel.xzq_android.mine.event;

import java.io.File;

/**
 * 认证信息填好后发出：type 为 true 是个人认证，false 是企业认证（name 为公司名，idCard 为营业执照号，pic 为执照照片）
 */
public class AccountSafyYesEvent {

    /**
     * Read through isType(); true selects the personal form, false the company form.
     */
    private boolean type;
    private String name;
    private String idCard;
    private String phone;
    private String contacts;
    /**
     * The photo file itself, not a URL; may be null if no picture was chosen.
     */
    private File pic;

    public AccountSafyYesEvent(boolean type, String name, String idCard, String phone, String contacts, File pic) {
        this.type = type;
        this.name = name;
        this.idCard = idCard;
        this.phone = phone;
        this.contacts = contacts;
        this.pic = pic;
    }

    public boolean isType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhone() {
        return phone;
    }

    public String getContacts() {
        return contacts;
    }

    public File getPic() {
        return pic;
    }
}
