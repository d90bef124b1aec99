/*
 * Declares an empty utility class with no fields or methods.
 */
package com.zaldeza.doctor.module.message.utils;

public class SwipRecyclerUtils {
}
