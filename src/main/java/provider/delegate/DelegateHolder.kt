/*
 * A single shared object that forwards each Controller call to the current delegate. While the
 * delegate is null, the calls do nothing and isActive returns false.
 */
package provider.delegate

object DelegateHolder: Controller {
    var delegate: Controller? = null

    override fun setListener(listener: PositionErrorListener?) {
        delegate?.setListener(listener)
    }

    override fun stop() {
        delegate?.stop()
    }

    override fun isActive(): Boolean = delegate?.isActive() ?: false

    override fun start(){
        delegate?.start()
    }
}
