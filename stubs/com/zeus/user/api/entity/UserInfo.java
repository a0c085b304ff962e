package com.zeus.user.api.entity;

/** Stand-in for the Zeus signed-in user; the game reads nothing of it. */
public class UserInfo {
}
