package com.zaldeza.doctor.emoji;

/**
 * The emoji helpers (utils.emoji.EmojiUtils, parseEmoji included) under the name the older chat
 * screens import.
 */
public class EmojiUtils extends com.zaldeza.doctor.utils.emoji.EmojiUtils {
}
