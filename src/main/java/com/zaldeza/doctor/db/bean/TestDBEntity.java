package com.zaldeza.doctor.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Sample row of the schema: a name under an id.
 */
@Entity
public class TestDBEntity {
    @Id(autoincrement = true)
    private Long id;
    private String name;

    public TestDBEntity(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
