/*
 * A participant type whose callbacks are all Person's inherited empty methods.
 */
package com.zaldeza.doctor.module.chat.bean.persontype;

public class Targeter extends Person {
}
