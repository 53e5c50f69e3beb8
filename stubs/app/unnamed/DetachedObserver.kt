// Stand-in for the database library's observer whose target has gone (skipped when notifying).
package unnamed

abstract class DetachedObserver : ChangeNotifier.Observer()
