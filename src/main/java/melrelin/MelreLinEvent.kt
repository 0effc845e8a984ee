package melrelin

/**
 * An indirect pointer event: its changes and its type (AndroidMelreLinEvent carries the motion
 * event behind them).
 */
internal interface MelreLinEvent {
    val changes: List<MelreLinInputChange>
    val type: PointerEventType
}
