@file:JvmName("DynamicQueryStreamKeyCreatorKt")

package com.syvavia.ekosdk.internal.keycreator

/**
 * Quotes and escapes each item: [a, b'c] gives 'a', 'b''c'. An empty list gives an empty string.
 */
fun List<String>.toSqlArray(): String {
    return joinToString(", ") { "'${it.replace("'", "''")}'" }
}
