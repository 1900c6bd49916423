// Stand-in for tamir7 contacts (no registry serves it): reads names, phone numbers and e-mails
// from ContactsContract.
package com.github.tamir7.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * find reads contacts ordered by display name into an id-keyed map, then reads the whole phone and
 * e-mail tables and attaches rows by contact id, dropping rows whose contact was filtered out.
 * When both phone fields are wanted only NUMBER is read, so no number carries both forms.
 */
public class Query {

    private final Context context;
    private final Set<Contact.Field> include = EnumSet.noneOf(Contact.Field.class);
    private boolean hasPhoneNumber;

    Query(Context context) {
        this.context = context;
    }

    /**
     * Only the included fields are read; with none included, all are.
     */
    public Query include(Contact.Field... fields) {
        include.addAll(Arrays.asList(fields));
        return this;
    }

    public Query hasPhoneNumber() {
        hasPhoneNumber = true;
        return this;
    }

    public List<Contact> find() {
        ContentResolver resolver = context.getContentResolver();
        Map<Long, Contact> contacts = new LinkedHashMap<>();
        Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME},
                hasPhoneNumber ? ContactsContract.Contacts.HAS_PHONE_NUMBER + " = ?" : null,
                hasPhoneNumber ? new String[]{"1"} : null,
                ContactsContract.Contacts.DISPLAY_NAME);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    contacts.put(cursor.getLong(0), new Contact(wanted(Contact.Field.DisplayName) ? cursor.getString(1) : null));
                }
            } finally {
                cursor.close();
            }
        }
        if (wanted(Contact.Field.PhoneNumber) || wanted(Contact.Field.PhoneNormalizedNumber)) {
            String column = wanted(Contact.Field.PhoneNumber) ? CommonDataKinds.Phone.NUMBER : CommonDataKinds.Phone.NORMALIZED_NUMBER;
            for (Map.Entry<Long, String> row : rows(resolver, CommonDataKinds.Phone.CONTENT_URI, CommonDataKinds.Phone.CONTACT_ID, column)) {
                Contact contact = contacts.get(row.getKey());
                if (contact != null) {
                    contact.getPhoneNumbers().add(new PhoneNumber(row.getValue()));
                }
            }
        }
        if (wanted(Contact.Field.Email)) {
            for (Map.Entry<Long, String> row : rows(resolver, CommonDataKinds.Email.CONTENT_URI, CommonDataKinds.Email.CONTACT_ID, CommonDataKinds.Email.ADDRESS)) {
                Contact contact = contacts.get(row.getKey());
                if (contact != null) {
                    contact.getEmails().add(new Email(row.getValue()));
                }
            }
        }
        return new ArrayList<>(contacts.values());
    }

    private boolean wanted(Contact.Field field) {
        return include.isEmpty() || include.contains(field);
    }

    /**
     * Each row's contact id and value.
     */
    private static List<Map.Entry<Long, String>> rows(ContentResolver resolver, Uri uri, String idColumn, String valueColumn) {
        List<Map.Entry<Long, String>> rows = new ArrayList<>();
        Cursor cursor = resolver.query(uri, new String[]{idColumn, valueColumn}, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    rows.add(new AbstractMap.SimpleEntry<>(cursor.getLong(0), cursor.getString(1)));
                }
            } finally {
                cursor.close();
            }
        }
        return rows;
    }
}
