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
        // Amounts are in hundredths and rounded towards zero to one decimal: 1234 gives "12.3",
        // -150 gives "-1.5" and 1200 gives "12".
        return if (amount % 100 != 0L) {
            BigDecimal.valueOf(amount, 2)
                .setScale(1, BigDecimal.ROUND_DOWN)
                .toString()
        } else {
            (amount / 100).toString()
        }
    }
}
