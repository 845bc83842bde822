/*
 * Maps a JSON object of eight string lists, one per category key such as food, music or pet. Each
 * list is bound on its own through its setter, and unknown category keys are dropped.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TagBean implements Serializable {
    /**
     * Any category missing from the JSON stays null rather than becoming an empty list, so each
     * getter's result needs a null check.
     */
    private List<String> comment;
    private List<String> food;
    private List<String> game;
    private List<String> movie;
    private List<String> music;
    private List<String> pet;
    private List<String> place;
    private List<String> profession;

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this bean.
     */
    public List<String> getComment() {
        return comment;
    }

    public void setComment(List<String> comment) {
        this.comment = comment;
    }

    public List<String> getFood() {
        return food;
    }

    public void setFood(List<String> food) {
        this.food = food;
    }

    public List<String> getGame() {
        return game;
    }

    public void setGame(List<String> game) {
        this.game = game;
    }

    public List<String> getMovie() {
        return movie;
    }

    public void setMovie(List<String> movie) {
        this.movie = movie;
    }

    public List<String> getMusic() {
        return music;
    }

    public void setMusic(List<String> music) {
        this.music = music;
    }

    public List<String> getPet() {
        return pet;
    }

    public void setPet(List<String> pet) {
        this.pet = pet;
    }

    public List<String> getPlace() {
        return place;
    }

    public void setPlace(List<String> place) {
        this.place = place;
    }

    /**
     * The JSON key comes from the accessor name, so getProfession and setProfession bind to
     * "profession".
     */
    public List<String> getProfession() {
        return profession;
    }

    public void setProfession(List<String> profession) {
        this.profession = profession;
    }
}
