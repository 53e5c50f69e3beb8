// Stand-in for WorkManager's Room database (androidx.work.impl), used only as a type by CallbackAdapter.
package androidx.work.impl;

public class WorkDatabase {
}
