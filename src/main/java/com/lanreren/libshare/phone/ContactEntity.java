package com.lanreren.libshare.phone;

import java.util.List;

/**
 * A contact picked from the phone's address book: its name, the number chosen and all its
 * numbers.
 */
public class ContactEntity {

    private String contactId;
    private String name;
    /**
     * The number chosen from this contact; nothing here checks that it is one of numbers.
     */
    private String phone;
    private List<String> numbers;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this entity; null until
     * set.
     */
    public List<String> getNumbers() {
        return numbers;
    }

    public void setNumbers(List<String> numbers) {
        this.numbers = numbers;
    }
}
