/*
 * Returns a new list in which every Program whose id matches the given program's id is replaced by
 * it. Other rows are kept as they are.
 */
package app.listing

/**
 * Note, this will reallocate the list.
 */
fun replaceProgram(list: List<ProgramItem>, program: Program): List<ProgramItem> {
    return list.map {
        // The when covers every sealed subtype, so adding a new ProgramItem subtype requires a new
        // branch here.
        when (it) {
            is Program -> {
                if (it.id == program.id)
                    program
                else it
            }
            is EmptyOrErrorItem -> it
            is HorizontalProgramGroup -> it
            is HeaderItem -> it
            EmptyProgramItem -> it
        }
    }
}
