package backend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Voice rooms: their groups and cover icons, the lists (by group, by search, all), creating and
 * changing one's own room, a room's details, its members' cards and reports. A user has at most
 * one room and the room's id is its owner's user id. Records: "room_groups" {id, name, parent_id}
 * (parent_id 0 for the tabs, else a sub-group a room belongs to), "room_icons" {id, icon_url},
 * "rooms" {user_id, name, icon_id, icon_url (a stored file's name or a URL), group_id, group_name,
 * is_pwd, password}, "room_reports" {room_id, user_id, type}.
 */
public class RoomRoutes {
    private static final int PAGE_SIZE = 10;
    /** A 1x1 orange PNG: the seeded cover icons. */
    private static final byte[] ICON = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP432ULAARSAcc8PFCNAAAAAElFTkSuQmCC");

    static void register(Router router, Store store) {
        for (Map<String, Object> icon : store.table("room_icons").all()) {
            store.putFile(String.valueOf(icon.get("icon_url")), ICON);
        }
        router.get("/app/chat/voice/group", req -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> group : store.table("room_groups").where(g -> Users.num(g.get("parent_id")) == 0)) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("id", Store.id(group));
                g.put("name", group.get("name"));
                groups.add(g);
            }
            return Router.Reply.ok(groups);
        });
        router.get("/app/chat/voice/create", req -> {
            int me = req.userId();
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> group : store.table("room_groups").where(g -> Users.num(g.get("parent_id")) == 0)) {
                List<Map<String, Object>> sons = new ArrayList<>();
                for (Map<String, Object> son : store.table("room_groups").where(g -> Users.num(g.get("parent_id")) == Store.id(group))) {
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("id", Store.id(son));
                    s.put("name", son.get("name"));
                    sons.add(s);
                }
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("name", group.get("name"));
                g.put("son", sons);
                groups.add(g);
            }
            List<Map<String, Object>> icons = new ArrayList<>();
            for (Map<String, Object> icon : store.table("room_icons").all()) {
                Map<String, Object> i = new LinkedHashMap<>();
                i.put("id", Store.id(icon));
                i.put("icon_url", url(req, icon.get("icon_url")));
                icons.add(i);
            }
            Map<String, Object> room = roomOf(store, me);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("group", groups);
            data.put("icon", icons);
            data.put("voice", room == null ? null : Map.of("name", room.get("name")));
            return Router.Reply.ok(data);
        });
        router.get("/app/chat/voice", req -> {
            String groupId = req.param("group_id");
            String search = req.param("search");
            List<Map<String, Object>> rooms = store.table("rooms").where(room -> {
                if (groupId != null) {
                    Map<String, Object> group = store.table("room_groups").get(Users.num(room.get("group_id")));
                    return group != null && Users.num(group.get("parent_id")) == Users.num(groupId);
                }
                return search == null || String.valueOf(room.get("name")).contains(search)
                        || search.trim().equals(String.valueOf(room.get("user_id")));
            });
            int from = (Math.max(req.intParam("page", 1), 1) - 1) * PAGE_SIZE;
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> room : rooms.subList(Math.min(from, rooms.size()), Math.min(from + PAGE_SIZE, rooms.size()))) {
                Map<String, Object> owner = store.table("users").get(Users.num(room.get("user_id")));
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("id", Store.id(owner));
                user.put("nickname", owner.get("nickname"));
                user.put("avatar_url", owner.get("avatar_url"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", room.get("name"));
                row.put("icon", Map.of("icon_url", url(req, room.get("icon_url"))));
                row.put("group2", Map.of("name", String.valueOf(room.get("group_name"))));
                row.put("user", user);
                page.add(row);
            }
            return Router.Reply.ok(Map.of("voice", Map.of("data", page)));
        });
        router.post("/app/chat/voice/", req -> {
            int me = req.userId();
            String name = req.param("name", "").trim();
            if (name.isEmpty()) {
                return Router.Reply.fail(422, "请输入房间名称");
            }
            Map<String, Object> group = store.table("room_groups").get(req.param("group_id"));
            if (group == null || Users.num(group.get("parent_id")) == 0) {
                return Router.Reply.fail(422, "请选择房间分类");
            }
            Map<String, Object> icon = store.table("room_icons").get(req.param("icon_id"));
            Req.Upload photo = req.files.get("photo");
            String cover;
            if (icon != null) {
                cover = String.valueOf(icon.get("icon_url"));
            } else if (photo != null && Users.num(req.param("icon_id")) == 0) {
                cover = req.fileUrl(store.saveFile(photo.filename, photo.bytes));
            } else {
                return Router.Reply.fail(422, "请选择房间封面");
            }
            Map<String, Object> room = roomOf(store, me);
            if (room == null) {
                room = new LinkedHashMap<>();
                room.put("user_id", me);
                store.table("rooms").insert(room);
            }
            boolean locked = Users.num(req.param("is_pwd")) == 1;
            room.put("name", name);
            room.put("icon_id", icon == null ? 0 : Store.id(icon));
            room.put("icon_url", cover);
            room.put("group_id", Store.id(group));
            room.put("group_name", group.get("name"));
            room.put("is_pwd", locked ? 1 : 0);
            room.put("password", locked ? req.param("password") : null);
            return Router.Reply.ok();
        });
        router.get("/app/chat/room/{id}", req -> {
            Map<String, Object> room = roomOf(store, Users.num(req.path("id")));
            if (room == null) {
                return Router.Reply.fail(404, "房间不存在");
            }
            Map<String, Object> owner = store.table("users").get(Users.num(room.get("user_id")));
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", String.valueOf(Store.id(owner)));
            user.put("nickname", owner.get("nickname"));
            user.put("avatar_url", owner.get("avatar_url"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", room.get("name"));
            data.put("icon", Map.of("icon_url", url(req, room.get("icon_url"))));
            data.put("user", user);
            return Router.Reply.ok(data);
        });
        router.get("/app/chat/voice/{id}", req -> {
            int me = req.userId();
            if (roomOf(store, Users.num(req.path("id"))) == null) {
                return Router.Reply.fail(404, "房间不存在");
            }
            List<Map<String, Object>> cards = new ArrayList<>();
            for (String id : req.params("user_id")) {
                Map<String, Object> user = store.table("users").get(id);
                if (user == null) {
                    continue;
                }
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("id", Store.id(user));
                card.put("nickname", user.get("nickname"));
                card.put("avatar_url", user.get("avatar_url"));
                card.put("level", Users.num(user.get("level")));
                card.put("charms", Users.num(user.get("charms")));
                card.put("wealths", Users.num(user.get("wealths")));
                card.put("follow", Users.follows(store, me, Store.id(user)) ? 1 : 0);
                card.put("school", Users.school(store, user));
                cards.add(card);
            }
            return Router.Reply.ok(cards);
        });
        router.post("/app/chat/voice/{id}/report", req -> {
            int me = req.userId();
            int roomId = Users.num(req.path("id"));
            List<String> types = req.params("type");
            if (roomOf(store, roomId) == null) {
                return Router.Reply.fail(404, "房间不存在");
            }
            if (types.isEmpty()) {
                return Router.Reply.fail(422, "请选择举报类型");
            }
            for (String type : types) {
                Map<String, Object> report = new LinkedHashMap<>();
                report.put("room_id", roomId);
                report.put("user_id", me);
                report.put("type", Users.num(type));
                store.table("room_reports").insert(report);
            }
            return Router.Reply.ok();
        });
    }

    /** The room this user owns, or null. */
    static Map<String, Object> roomOf(Store store, int userId) {
        return store.table("rooms").first(room -> Users.num(room.get("user_id")) == userId);
    }

    /** A stored file's name as its URL; a URL or nothing as it is. */
    private static String url(Req req, Object value) {
        String s = value == null ? "" : String.valueOf(value);
        return s.isEmpty() || s.startsWith("http") ? s : req.fileUrl(s);
    }
}
