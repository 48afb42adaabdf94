// Sample rows of the Parse stand-in, written through the REST API of the local parse-server.
// node rows.mjs up|sample|refuse|allow (up: exit code 0 when the server answers)
import {readFileSync} from 'node:fs';

const config = JSON.parse(readFileSync(new URL('config.json', import.meta.url)));
const url = config.serverURL;
const headers = {
   'X-Parse-Application-Id': config.appId,
   'X-Parse-Master-Key': config.masterKey,
   'Content-Type': 'application/json'
};
const refusal = {Enabled: false, Message: 'Esta versión ya no está disponible. Actualiza la app.'};

async function call(method, path, body) {
   const reply = await fetch(url + path, {method, headers, body: body && JSON.stringify(body)});
   if (!reply.ok) {
      throw new Error(`${method} ${path}: ${reply.status} ${await reply.text()}`);
   }
   return reply.json();
}

async function up() {
   try {
      return (await fetch(url + '/health')).ok;
   } catch (e) {
      return false;
   }
}

async function waitUntilUp() {
   for (let i = 0; i < 120; i++) {
      if (await up()) {
         return;
      }
      await new Promise(resolve => setTimeout(resolve, 500));
   }
   throw new Error('parse-server did not answer at ' + url);
}

const rows = {
   Checking: [{Enabled: true, Message: ''}],
   Likes: [{id: '101_05/04/2099', veces: 7}, {id: '102_06/04/2099', veces: 2}],
   Likes3: [{id: '101_05/04/2099', veces: 1}],
   LikesRecetas3: [{id: 2, veces: 5}],
   ...JSON.parse(readFileSync(new URL('recipes.json', import.meta.url)))
};

const command = process.argv[2];
if (command === 'up') {
   process.exit(await up() ? 0 : 1);
}
await waitUntilUp();
if (command === 'sample') {
   for (const [name, list] of Object.entries(rows)) {
      for (const row of list) {
         await call('POST', '/classes/' + name, row);
      }
   }
} else if (command === 'refuse') {
   await call('POST', '/classes/Checking', refusal);
} else if (command === 'allow') {
   const where = encodeURIComponent(JSON.stringify({Enabled: false}));
   for (const row of (await call('GET', '/classes/Checking?where=' + where)).results) {
      await call('DELETE', '/classes/Checking/' + row.objectId);
   }
} else {
   throw new Error('usage: node rows.mjs up|sample|refuse|allow');
}
