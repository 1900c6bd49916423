// Stand-in for Realm (no registry serves it): marks the field by which copyToRealmOrUpdate finds
// the stored object to replace. Kept at run time, where the stand-in reads it.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
