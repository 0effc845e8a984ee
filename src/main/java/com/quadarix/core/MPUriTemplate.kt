package com.quadarix.core

import java.util.regex.Pattern

/**
 * A URI template: each `{name}` is replaced by its value; a name without a value is replaced by
 * nothing.
 */
class MPUriTemplate() {
    private var template: String = ""

    constructor(template: String) : this() {
        this.template = template
    }

    fun setTemplate(template: String) {
        this.template = template
    }

    fun generate(values: Map<String, String?>): String {
        val matcher = PLACEHOLDER.matcher(template)
        val out = StringBuffer()
        while (matcher.find()) {
            matcher.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(values[matcher.group(1)] ?: ""))
        }
        matcher.appendTail(out)
        return out.toString()
    }

    private companion object {
        val PLACEHOLDER: Pattern = Pattern.compile("\\{([^}]+)\\}")
    }
}
