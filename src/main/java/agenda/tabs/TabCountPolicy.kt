package agenda.tabs

class TabCountPolicy {

    /**
     * One text tab among the items lowers the limit from 5 to 3. For example, four tabs including
     * a text tab are too many, while four date tabs are not.
     */
    fun hasTooManyTabs(items: List<TabItem>): Boolean {
        return items.size > tabCount(
            textTabExists = items.filterIsInstance<TabItem.TextTab>().isNotEmpty()
        )
    }


    private fun tabCount(
        textTabExists: Boolean
    ): Int {
        return when (textTabExists) {
            true -> {
                MAX_TEXT_TAB_COUNT_ON_SCREEN
            }

            false -> {
                MAX_DATE_TAB_COUNT_ON_SCREEN
            }
        }
    }


    private companion object {

        /**
         * Maximum number of tabs allowed before the tabs are considered too many;
         * text tabs take more room than date tabs, so fewer of them fit.
         */
        const val MAX_TEXT_TAB_COUNT_ON_SCREEN = 3

        const val MAX_DATE_TAB_COUNT_ON_SCREEN = 5
    }
}
