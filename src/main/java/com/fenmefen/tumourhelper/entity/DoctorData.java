/*
 * Keeps one contact per row in the local greenDAO database, keyed by its own auto-incremented id,
 * which is separate from the server's doctorId.
 */
package com.fenmefen.tumourhelper.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity: a contact from the address book: the doctor's server id, name and avatar, so
 * the contact search can run offline.
 */
@Entity
public class DoctorData {

    /**
     * A Long rather than long, so a new object can carry a null id and have one assigned when
     * greenDAO inserts it.
     */
    @Id(autoincrement = true)
    private Long id;
    private String avatar;
    /**
     * Nothing in this class marks doctorId unique, so the same doctor can be stored in more than
     * one row.
     */
    private String doctorId;
    private String name;

    public DoctorData(Long id, String avatar, String doctorId, String name) {
        this.id = id;
        this.avatar = avatar;
        this.doctorId = doctorId;
        this.name = name;
    }

    public DoctorData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDoctorId() {
        return this.doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
