/*
 * Callback contract for receiving an ActionException raised during HTTP work.
 */
package com.zaldeza.doctor.net.listener;

import com.zaldeza.doctor.net.ActionException;

public interface ExceptionListener {
    void onHttpException(ActionException exception);

}
