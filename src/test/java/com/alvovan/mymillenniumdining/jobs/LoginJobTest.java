package com.alvovan.mymillenniumdining.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.models.member.LoginResponse;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponseDataPrograms;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;

import io.realm.Realm;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @BeforeClass
    public static void host() throws Exception {
        TestHost.setUp();
    }

    private LoginResponse login(String username, String password) throws InterruptedException {
        TestHost.Events<LoginResponse> events = new TestHost.Events<>(LoginResponse.class);
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new LoginJob(1, username, password));
        return events.next();
    }

    @Test
    public void loginFillsTheRecordAndStoresThePrograms() throws Exception {
        LoginResponse response = login("member@example.com", "secret123");

        assertEquals(200, response.getCode());
        assertTrue(response.getSuccess());
        assertFalse(AppRecord.get("token", "").isEmpty());
        assertEquals("member@example.com", AppRecord.get("last.username", ""));
        assertEquals("31-12-2099 23:59:59", AppRecord.get("expire.card", ""));
        assertTrue(Realm.getDefaultInstance().where(ProgramsResponseDataPrograms.class).findAll().size() > 0);
    }

    @Test
    public void wrongPasswordPostsTheErrorAndStoresNothing() throws Exception {
        LoginResponse response = login("member@example.com", "wrong");

        assertFalse(response.getSuccess());
        assertEquals("", AppRecord.get("token", ""));
        assertEquals("", AppRecord.get("last.username", ""));
    }
}
