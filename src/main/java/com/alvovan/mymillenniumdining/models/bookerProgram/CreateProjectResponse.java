package com.alvovan.mymillenniumdining.models.bookerProgram;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.List;

/**
 * Reply to create-project. id is the new project's id, null when none was created; files are
 * then added to the project under this id.
 */
public class CreateProjectResponse extends BaseResponse {
    private Integer id;
    private List<String> messages;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }
}
