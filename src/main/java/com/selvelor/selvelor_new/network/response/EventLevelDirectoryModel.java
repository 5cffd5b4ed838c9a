/*
 * Serves both as the directory request body, filled through the setters, and as its answer, read
 * through getPersonDetails. Gson maps each capitalised field to the JSON key of the same name and
 * leaves out fields that are still null when it writes.
 */
package com.selvelor.selvelor_new.network.response;

import java.util.List;

public class EventLevelDirectoryModel {

    private String UserName;
    private String Password;
    private String ConferenceId;
    private String Sort;
    private String FromFilter;
    /**
     * Counts travel as strings, for example "20", not as JSON numbers.
     */
    private String InitialCount;
    private String MaxCount;
    private String AllowGuestLogin;
    private List<PersonDetailsBean> PersonDetails;

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public void setConferenceId(String ConferenceId) {
        this.ConferenceId = ConferenceId;
    }

    public void setSort(String Sort) {
        this.Sort = Sort;
    }

    public void setFromFilter(String FromFilter) {
        this.FromFilter = FromFilter;
    }

    public void setInitialCount(String InitialCount) {
        this.InitialCount = InitialCount;
    }

    public void setMaxCount(String MaxCount) {
        this.MaxCount = MaxCount;
    }

    public void setAllowGuestLogin(String AllowGuestLogin) {
        this.AllowGuestLogin = AllowGuestLogin;
    }

    public List<PersonDetailsBean> getPersonDetails() {
        // Null when the answer carried no PersonDetails key, since Gson leaves absent fields
        // unset.
        return PersonDetails;
    }

    /**
     * Static, so Gson can build it without an enclosing model instance.
     */
    public static class PersonDetailsBean {

        private String Name;
        private String Designation;

        public String getName() {
            return Name;
        }

        public String getDesignation() {
            return Designation;
        }
    }
}
