package eventdata

// The events the app/events listeners receive; the listeners read no member of them.
class CancelEvent
class ClickEvent
class DataEvent
class DismissEvent
class ErrorEvent
class LoadEvent
class RefreshEvent
class ResultEvent
class ScrollEvent
class SelectionEvent
class StateEvent
class SyncEvent
class UpdateEvent
