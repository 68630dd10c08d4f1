/*
 * Defines 47 finish error codes, CODE_1 through CODE_47, with no gaps. Each constant's value is
 * exactly its own name, so a code read back as a string can be matched against these constants
 * directly. ErrorCodes refers to CODE_28.
 */
package common.constants

object FinishErrorCodes {

    const val CODE_1 = "CODE_1"

    const val CODE_2 = "CODE_2"

    const val CODE_3 = "CODE_3"

    const val CODE_4 = "CODE_4"

    const val CODE_5 = "CODE_5"

    const val CODE_6 = "CODE_6"

    const val CODE_7 = "CODE_7"

    const val CODE_8 = "CODE_8"

    const val CODE_9 = "CODE_9"

    const val CODE_10 = "CODE_10"

    const val CODE_11 = "CODE_11"

    const val CODE_12 = "CODE_12"

    const val CODE_13 = "CODE_13"

    const val CODE_14 = "CODE_14"

    const val CODE_15 = "CODE_15"

    const val CODE_16 = "CODE_16"

    const val CODE_17 = "CODE_17"

    const val CODE_18 = "CODE_18"

    const val CODE_19 = "CODE_19"

    const val CODE_20 = "CODE_20"

    const val CODE_21 = "CODE_21"

    const val CODE_22 = "CODE_22"

    const val CODE_23 = "CODE_23"

    /**
     * CODE_25 is declared before CODE_24. Order doesn't matter for const vals, so reordering
     * changes nothing.
     */
    const val CODE_25 = "CODE_25"

    const val CODE_24 = "CODE_24"

    const val CODE_26 = "CODE_26"

    const val CODE_27 = "CODE_27"

    const val CODE_28 = "CODE_28"

    const val CODE_29 = "CODE_29"

    const val CODE_30 = "CODE_30"

    const val CODE_31 = "CODE_31"

    const val CODE_32 = "CODE_32"

    const val CODE_33 = "CODE_33"

    const val CODE_34 = "CODE_34"

    const val CODE_35 = "CODE_35"

    const val CODE_36 = "CODE_36"

    const val CODE_37 = "CODE_37"

    const val CODE_38 = "CODE_38"

    const val CODE_39 = "CODE_39"

    const val CODE_40 = "CODE_40"

    const val CODE_41 = "CODE_41"

    const val CODE_42 = "CODE_42"

    const val CODE_43 = "CODE_43"

    /**
     * CODE_44 to CODE_47 are also declared out of numeric order, and none of the 47 is missing.
     */
    const val CODE_46 = "CODE_46"

    const val CODE_47 = "CODE_47"

    const val CODE_45 = "CODE_45"

    const val CODE_44 = "CODE_44"
}
