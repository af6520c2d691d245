/*
 * Mutable bean that carries one account's registration data: name, password, identity number,
 * contact and personal details, nationality and uscc. Every field starts as null, and no field is
 * required or validated here. Setters store values exactly as given, including null or empty
 * strings.
 */
package com.solvovex.dbc.sdk.dbaassdk.model.account;

/**
 * 链上账户注册信息
 */
public class ChainAccount {
    private String accountName;
    /**
     * Kept as a plain String. toString is not overridden, so printing the object shows only the
     * class name and hash, not this value.
     */
    private String password;
    private String idNumber;
    private String phone;
    private String email;
    /**
     * Free text; this class does not restrict it to any fixed set of values.
     */
    private String gender;
    private String address;
    private String nationality;
    /**
     * Stored and returned like the other fields, with no format check.
     */
    private String uscc;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getUscc() {
        return uscc;
    }

    public void setUscc(String uscc) {
        this.uscc = uscc;
    }
}
