// Stand-in for Realm (no registry serves it): a plain list, which Gson fills through the no-arg
// constructor. Stored models in it are stored with the object that holds it.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
