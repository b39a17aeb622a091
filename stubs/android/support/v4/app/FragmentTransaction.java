// Stand-in for the support library's FragmentTransaction: wraps the framework one; a(id, fragment) adds, a() commits.
package android.support.v4.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction add(int containerId, Fragment fragment) {
        transaction.add(containerId, fragment);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
