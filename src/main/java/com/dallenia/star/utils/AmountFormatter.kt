package com.dallenia.star.utils

import java.math.BigDecimal

object AmountFormatter {
    /**
     * 数字格式化
     * * 如果有小数部分：返回 x.x
     * * 如果无小数部分：返回 x
     * @param amount Long
     * @return String
     */
    fun formatAmount(amount: Long): String {
        // Amounts are in hundredths and rounded down to one decimal: 1234 gives "12.3" and 1200
        // gives "12". A negative amount has a non-positive remainder and takes the integer branch,
        // so -150 gives "-1".
        return if (amount % 100 > 0) {
            BigDecimal.valueOf(amount, 2)
                .setScale(1, BigDecimal.ROUND_DOWN)
                .toString()
        } else {
            (amount / 100).toString()
        }
    }
}
