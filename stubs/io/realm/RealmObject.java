// Stand-in for Realm's base class of the models that the database keeps.
package io.realm;

/**
 * Empty here, whereas Realm's class also has methods such as isValid.
 */
public abstract class RealmObject {
}
