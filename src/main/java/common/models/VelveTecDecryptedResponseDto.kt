/*
 * Holds a decrypted check result; the nullable fields default to false, empty values or null.
 */
package common.models

class VelveTecDecryptedResponseDto(
    val checkPassed: Boolean? = false,
    val recheckMinTime: String? = "",
    val troubleshooter: List<VelveTecTroubleshooterDto>? = listOf(),
    val srvtm: String? = null,
    val regionCode: String = "",
    val userOutOfBoundary: Boolean = false
)
