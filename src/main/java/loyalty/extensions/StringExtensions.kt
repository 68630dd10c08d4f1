package loyalty.extensions

/**
 * If string is null or blank, execute and return provided block.
 *
 * @param block The block to be executed.
 *
 * @return String if non null nor blank. Else result of the referenced block.
 *
 */
fun String?.ifNullOrEmpty(block: () -> String): String {
  // Whitespace-only strings like "  " also run block.
  return if (isNullOrBlank()) {
    block()
  } else {
    this
  }
}
