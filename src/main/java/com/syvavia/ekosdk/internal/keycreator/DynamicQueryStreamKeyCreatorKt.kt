/*
 * Quotes each value and joins them with commas: [a, b'c] gives 'a', 'b''c'.
 */
@file:JvmName("DynamicQueryStreamKeyCreatorKt")

package com.syvavia.ekosdk.internal.keycreator

fun toSqlArray(values: List<String>): String {
    return values.joinToString(", ") { "'${it.replace("'", "''")}'" }
}
