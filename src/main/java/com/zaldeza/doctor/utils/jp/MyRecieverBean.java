/*
 * Gson target for the outer push payload: it holds only Parameter, a JSON string that the receiver
 * decodes again.
 */
package com.zaldeza.doctor.utils.jp;

public class MyRecieverBean {

    private String Parameter;

    @Override
    public String toString() {
        return "MyRecieverBean{" +
                "Parameter='" + Parameter + '\'' +
                '}';
    }

    public String getParameter() {
        return Parameter;
    }

    public void setParameter(String Parameter) {
        this.Parameter = Parameter;
    }
}
