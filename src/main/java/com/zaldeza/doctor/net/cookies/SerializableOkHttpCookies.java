/*
 * Makes an OkHttp Cookie storable through Java serialization, since Cookie itself is not
 * Serializable. Both Cookie fields are transient, and writeObject writes the cookie's attributes
 * one by one. readObject reads them back in the same order and rebuilds a cookie into
 * clientCookies. getCookies returns the rebuilt cookie when there is one, and otherwise the cookie
 * given to the constructor.
 */
package com.zaldeza.doctor.net.cookies;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {
    /**
     * Transient, so after deserialization this is null and only clientCookies is set.
     */
    private final transient Cookie cookies;
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * 当调用 out.writeObject(cookies)的时候，会调用这个方法
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Values must be written in exactly the order readObject reads them, or the fields get
        // mismatched.
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        // persistent is written so that readObject sets an expiry only on persistent cookies.
        out.writeBoolean(cookies.persistent());
    }

    /**
     * 当调用 in.readObject()的时候，会调用这个方法
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        //设置 Cookie过期时间
        long expiresAt = in.readLong();
        //Cookie 的域名
        String domain = (String) in.readObject();
        //设置Cookie 做用的目录结构
        String path = (String) in.readObject();
        //设置Cookie 安全协议，https
        boolean secure = in.readBoolean();
        //设置Cookie 的作用域 ，这里为仅http协议传输，在html 的js中是获取不到其值的
        boolean httpOnly = in.readBoolean();
        //true 表示仅匹配 domain 对应的主机
        boolean hostOnly = in.readBoolean();
        //是否持久化，仅持久化的 Cookie 设置过期时间
        boolean persistent = in.readBoolean();
        //生成Cookie
        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        // Non-persistent cookies get no expiry, so the rebuilt cookie is again a session cookie.
        builder = persistent ? builder.expiresAt(expiresAt) : builder;
        // hostOnlyDomain keeps the match limited to that exact host, while domain would also match
        // subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();

    }
}
